/*
 * Stores, as a Realm object, a workout category keyed by the numeric cID with a multilingual
 * title, and Names.ID exposes that key's field name for queries.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

@RealmClass
public class WorkoutCategory implements RealmModel
{
	public static final class Names
	{
		/**
		 * Must match the field name cID exactly, including case, even though the accessors spell
		 * it cId.
		 */
		public static final String ID = "cID";
	}

	@PrimaryKey
	long cID;
	TextMultiLang title;

	public WorkoutCategory()
	{
	}

	public TextMultiLang getTitle()
	{
		return title;
	}

	public long getcId()
	{
		return cID;
	}

	public void setcId(long cId)
	{
		this.cID = cId;
	}

	public void setTitle(TextMultiLang title)
	{
		this.title = title;
	}
}

/*
 * Holds the app's billing SKU identifiers plus a per-instance catalog of SKUs and purchase
 * receipts keyed by id. The static block runs once, on class load, reading the App record with aID
 * 8 from the default Realm, so that Realm must be usable before this class is first touched. Each
 * configured non-empty subscription id replaces its default. Instances are filled through addSku
 * and addReceipt, and getSku falls back to a level or subscription SKU when an id is unknown.
 */
package net.p4p.arms.billing;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.p4p.api.realm.models.app.App;

public class BillingCatalog {
	public static final String proVersionSku = "burn.proversion";

	public static final String defaultMonthlySku = "burn.monthlysubscription";
	public static final String defaultSixMonthsSku = "burn.sixmonthssubscription";
	public static final String defaultYearlySku = "burn.yearlysubscription";

	public static final String monthlySku;
	public static final String sixMonthsSku;
	public static final String yearlySku;

	public static final String levelSku = "burn.level";

	public static final String[] allSkus;
	public static List<String> proVersionSkus;
	public static List<String> subscriptionSkus;

	Map<String, ProductInfo> receipts = new HashMap<>();
	Map<String, Sku> skus = new HashMap<>();


	static {
		// Subscription SKUs may be overridden by the stored plan configuration
		String monthly = defaultMonthlySku;
		String sixMonths = defaultSixMonthsSku;
		String yearly = defaultYearlySku;
		RealmQuery<App> query = Realm.getDefaultInstance().where(App.class);
		query.equalTo("aID", 8);
		App planList = query.findFirst();
		if (planList != null && planList.getHardTrainer() != null) {
			// A null or empty configured value keeps the default id, so each subscription SKU ends
			// up non-null.
			if (planList.getHardTrainer().getTrainerOne() != null && !planList.getHardTrainer().getTrainerOne().isEmpty()) {
				monthly = planList.getHardTrainer().getTrainerOne();
			}
			if (planList.getHardTrainer().getTrainerTwo() != null && !planList.getHardTrainer().getTrainerTwo().isEmpty()) {
				sixMonths = planList.getHardTrainer().getTrainerTwo();
			}
			if (planList.getHardTrainer().getTrainerThree() != null && !planList.getHardTrainer().getTrainerThree().isEmpty()) {
				yearly = planList.getHardTrainer().getTrainerThree();
			}
		}

		monthlySku = monthly;
		sixMonthsSku = sixMonths;
		yearlySku = yearly;
		// Order is pro version, monthly, six months, yearly.
		allSkus = new String[]{proVersionSku, monthlySku, sixMonthsSku, yearlySku};
	}

	static List<String> getProVersionSkus() {
		// Each call replaces the static list with a new one, so lists returned earlier are not
		// changed by later calls.
		proVersionSkus = new ArrayList<>();
		proVersionSkus.add(proVersionSku);
		return proVersionSkus;
	}

	static List<String> getSubscriptionSkus() {
		subscriptionSkus = new ArrayList<>();
		subscriptionSkus.add(monthlySku);
		subscriptionSkus.add(sixMonthsSku);
		subscriptionSkus.add(yearlySku);
		return subscriptionSkus;
	}

	private String findSubscriptionSku() {
		for (String skuId : skus.keySet()) {
			// Prefixes come from the default ids, not the configured ones, so a configured id with
			// another prefix is not matched here; with several matches, HashMap iteration order
			// decides which is returned.
			if (skuId.startsWith(levelSku) ||
					skuId.startsWith(defaultMonthlySku) ||
					skuId.startsWith(defaultSixMonthsSku) ||
					skuId.startsWith(defaultYearlySku)) {
				return skuId;
			}
		}
		return null;
	}

	void addReceipt(ProductInfo receipt) {
		// A receipt with an id already present replaces the earlier one.
		receipts.put(receipt.getId(), receipt);
	}

	List<String> getSkuIdsByType(String type){
		List<String> skus = new ArrayList<>();
		for(Sku sku : this.skus.values()){
			if(sku.getType().equals(type))
				skus.add(sku.getId());
		}
		return skus;
	}

	void addSku(Sku sku) {
		skus.put(sku.getId(), sku);
	}

	public Sku getSku(String skuId) {
		Sku res = skus.get(skuId);
		// Unknown id: fall back to any known level or subscription SKU
		if (res == null && !skus.containsKey(skuId)) {
			String subscriptionSku = findSubscriptionSku();
			if (subscriptionSku != null) {
				res = skus.get(subscriptionSku);
			}
		}
		return res;
	}


	public ProductInfo getReceipt(String id) {
		return receipts.get(id);
	}

	public List<Sku> getAllSkus() {
		// Returns a copy, so callers cannot change the catalog through it.
		return new ArrayList<>(skus.values());
	}
}

package net.p4p.arms.main.workouts.details.completed;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.main.plan.setup.Security4;

/**
 * The purchase check before a plan's workout starts: the same as the wizard's.
 */
public class Security5 {

  public static boolean verifyPurchase(BaseActivity context, Inventory inventory, String... skuList) {
    return Security4.verifyPurchase(context, inventory, skuList);
  }
}

package net.p4p.arms.engine.exoplayer.utils;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.main.plan.setup.Security4;

/**
 * The purchase check that a generated workout carries to its details: the same as the wizard's.
 */
public class Security7 {

  public static boolean verifyPurchase(BaseActivity context, Inventory inventory, String... skuList) {
    return Security4.verifyPurchase(context, inventory, skuList);
  }
}

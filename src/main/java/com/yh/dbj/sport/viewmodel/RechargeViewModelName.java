/*
 * Returns one fixed, fully qualified view model class name as a constant.
 */
package com.yh.dbj.sport.viewmodel;

public final class RechargeViewModelName {

   public static String getName() {
      return "com.yh.dbj.viewmodel.RechargeViewModel";
   }
}

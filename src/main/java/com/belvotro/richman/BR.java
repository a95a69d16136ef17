/*
 * Maps each data-binding variable name to a distinct int identifier from 0 to 26, so binding code
 * can refer to variables by number rather than by string.
 */
package com.belvotro.richman;

public class BR {
  /**
   * _all is 0 and is not tied to a named variable, so a change notified with it covers every bound
   * variable at once.
   */
  public static final int _all = 0;

  public static final int accountAdapter = 1;

  public static final int adapter = 2;

  public static final int assetAdapter = 3;

  public static final int assetTransactionAdapter = 4;

  public static final int assetViewModel = 5;

  public static final int budgetAdapter = 6;

  public static final int budgetViewModel = 7;

  public static final int data = 8;

  public static final int depositAdapter = 9;

  public static final int depositViewModel = 10;

  public static final int homeModel = 11;

  public static final int list = 12;

  public static final int model = 13;

  public static final int parentData = 14;

  public static final int recordAdapter = 15;

  public static final int recordItemAdapter = 16;

  public static final int recordTypeAdapter = 17;

  public static final int recordViewModel = 18;

  public static final int revenueViewModel = 19;

  public static final int selectAccountAdapter = 20;

  public static final int selectBudgetAdapter = 21;

  public static final int tableAdapter = 22;

  public static final int userModel = 23;

  public static final int userViewModel = 24;

  public static final int viewModel = 25;

  /**
   * homeAdapter takes 26, after the alphabetical run that ends at viewModel 25, so each value
   * stays distinct.
   */
  public static final int homeAdapter = 26;
}

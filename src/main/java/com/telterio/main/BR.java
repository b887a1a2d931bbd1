/*
 * Gives each data-binding variable name an int id that layouts and binding code use to refer to
 * that variable. The ids start at zero and rise by one for each name, with the names in sorted
 * order.
 */
package com.telterio.main;

/**
 * The fields are static final int literals, so classes that use them copy the values in at compile
 * time. If the numbering changes, every class that refers to these ids must be compiled again.
 */
public class BR {
  /**
   * In Android data binding, id zero means "every property". Notifying a change with _all
   * refreshes all bindings rather than only one.
   */
  public static final int _all = 0;

  public static final int a = 1;

  public static final int action = 2;

  public static final int actionState = 3;

  public static final int address = 4;

  public static final int addressViewModel = 5;

  public static final int b = 6;

  public static final int c = 7;

  public static final int cardData = 8;

  public static final int cartItem = 9;

  public static final int cartSummary = 10;

  public static final int cartViewModel = 11;

  public static final int choiceAdapter = 12;

  public static final int colorAdapter = 13;

  public static final int customisableViewModel = 14;

  public static final int customisation = 15;

  public static final int dataChanged = 16;

  public static final int date = 17;

  public static final int day = 18;

  /**
   * The trailing underscore is there because default is a Java keyword and cannot be used as a
   * field name.
   */
  public static final int default_ = 19;

  public static final int descriptionViewModel = 20;

  public static final int detailModel = 21;

  public static final int detailViewModel = 22;

  public static final int detailsData = 23;

  public static final int dietaryItem = 24;

  public static final int directionsVisibility = 25;

  public static final int e0 = 26;

  public static final int exp = 27;

  public static final int expiryText = 28;

  public static final int faqViewModel = 29;

  public static final int footer = 30;

  public static final int header = 31;

  public static final int headerViewModel = 32;

  public static final int heading = 33;

  public static final int holderText = 34;

  public static final int homeInfo = 35;

  public static final int info = 36;

  public static final int item = 37;

  public static final int label = 38;

  public static final int labelText = 39;

  public static final int last_digits = 40;

  public static final int listItem = 41;

  public static final int menuItemViewModel = 42;

  public static final int model = 43;

  public static final int month = 44;

  public static final int name = 45;

  public static final int nameText = 46;

  public static final int numberText = 47;

  public static final int offerData = 48;

  public static final int optionAdapter = 49;

  public static final int optionItem = 50;

  public static final int order = 51;

  public static final int orderInfo = 52;

  public static final int orderItem = 53;

  public static final int orderModel = 54;

  public static final int orderViewModel = 55;

  public static final int points = 56;

  public static final int priceAdapter = 57;

  public static final int priceModel = 58;

  public static final int product = 59;

  public static final int productItemViewModel = 60;

  public static final int productViewModel = 61;

  public static final int quantity = 62;

  public static final int reference = 63;

  public static final int reorderData = 64;

  public static final int reorderItem = 65;

  public static final int reorderSummary = 66;

  public static final int searchState = 67;

  public static final int selected = 68;

  public static final int settingsModel = 69;

  public static final int shimmerModel = 70;

  public static final int sizeAdapter = 71;

  public static final int state = 72;

  public static final int subtitle = 73;

  public static final int subtitleText = 74;

  public static final int subtotalVisibility = 75;

  public static final int termConditionModel = 76;

  public static final int text = 77;

  public static final int textModel = 78;

  public static final int time = 79;

  public static final int title = 80;

  public static final int transactionFooterViewModel = 81;

  public static final int value = 82;

  public static final int variantViewModel = 83;

  public static final int viewModel = 84;

  public static final int viewState = 85;

  public static final int visibility = 86;

  public static final int visibilityFlag = 87;

  /**
   * As the last name in sorted order, this field holds the highest id. Any new name would be
   * placed by its sort position, and the ids after it would shift.
   */
  public static final int y = 88;
}

/*
 * Holds only constant data, in numbered int arrays and int position constants, and declares no
 * methods. A reader picks an array such as ATTRS_11 and pairs it with a position constant of the
 * same prefix, so ATTRS_11[ATTRS_11_INDEX_3] yields 2130969094. The arrays are built once, when
 * the class is initialized. The position constants are compile-time constants that Java copies
 * into any class that reads them. A position means nothing outside its own array, because the same
 * value sits at different places in different arrays, and many arrays have no position constants
 * at all.
 */
package app.res.ids;

/**
 * Arrays of attribute ids and the positions of single attributes within them.
 * Each index constant is named after the array it points into.
 */
public final class StyleableIds
{

  /**
   * Holds 29 values that rise from first to last, so Arrays.binarySearch(ATTRS_1, key) can find a
   * position: searching for 2130969094 returns 12. No position constants are declared for this
   * array, so readers index it by a literal or by search. Because final fixes only the reference,
   * a write into any element changes the contents that every reader of this field sees for the
   * rest of the run.
   */
  public static final int[] ATTRS_1
      =
      {
        2130968658,
        2130968665,
        2130968666,
        2130968943,
        2130968944,
        2130968945,
        2130968946,
        2130968947,
        2130968948,
        2130969037,
        2130969061,
        2130969062,
        2130969094,
        2130969245,
        2130969253,
        2130969261,
        2130969262,
        2130969266,
        2130969286,
        2130969310,
        2130969445,
        2130969617,
        2130969731,
        2130969740,
        2130969741,
        2130969912,
        2130969916,
        2130970071,
        2130970086
      };
  /**
   * One value, 16842931, which also opens ATTRS_44, ATTRS_69 and ATTRS_102 at position 0 there
   * too. The only valid index is 0; any other throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_2
      =
      {
        16842931
      };
  /**
   * Single value 16843071, which also appears at position 0 of ATTRS_27 and at position 3 of
   * ATTRS_133, so a position taken from one of these arrays cannot be reused for another.
   */
  public static final int[] ATTRS_3
      =
      {
        16843071
      };
  /**
   * Empty array: its length is 0, a for-each loop over it runs no iterations, and reading index 0
   * throws ArrayIndexOutOfBoundsException. It has no position constants, since there is no
   * position to name.
   */
  public static final int[] ATTRS_4
      =
      {};
  /**
   * Six rising values. Five of them also occur in ATTRS_1 (2130968658, 2130968665, 2130969245,
   * 2130969916, 2130970086) but at other positions, and 2130968844 is the one value here that
   * ATTRS_1 lacks.
   */
  public static final int[] ATTRS_5
      =
      {
        2130968658,
        2130968665,
        2130968844,
        2130969245,
        2130969916,
        2130970086
      };
  /**
   * Two values with no position constants; valid indices are 0 and 1.
   */
  public static final int[] ATTRS_6
      =
      {
        2130969125,
        2130969294
      };
  /**
   * Eight values. The lone small value 16842994 comes first and the rest rise from 2130968733, so
   * index 0 is the only position holding a value below 2130968733.
   */
  public static final int[] ATTRS_7
      =
      {
        16842994,
        2130968733,
        2130968736,
        2130969432,
        2130969433,
        2130969612,
        2130969835,
        2130969843
      };
  /**
   * Holds the same six values in the same order as ATTRS_124, yet the two fields are separate
   * array objects. ATTRS_8 == ATTRS_124 is false while Arrays.equals(ATTRS_8, ATTRS_124) is true,
   * and a write into one leaves the other unchanged.
   */
  public static final int[] ATTRS_8
      =
      {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
      };
  /**
   * Two values, 16842960 and 16843161. 16843161 is also the first element of ATTRS_10 and the only
   * element of ATTRS_125, so it is at index 1 here but at index 0 in those two.
   */
  public static final int[] ATTRS_9
      =
      {
        16842960,
        16843161
      };
  /**
   * Four rising values opening with 16843161, with no position constants.
   */
  public static final int[] ATTRS_10
      =
      {
        16843161,
        16843849,
        16843850,
        16843851
      };
  /**
   * Nine rising values, each paired with one of the ATTRS_11_INDEX_0 to ATTRS_11_INDEX_8 constants
   * below. Inserting or removing an element shifts every later position, so each constant after
   * the change would have to move with it. Otherwise reads land on a neighbour or, past the end,
   * throw ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_11
      =
      {
        16842964,
        16843919,
        16844096,
        2130969094,
        2130969127,
        2130969419,
        2130969420,
        2130969421,
        2130969902
      };
  /**
   * A static final int initialized from a literal is a compile-time constant, so Java copies the
   * value 0 into each class that reads it. A change to it only takes effect in callers that are
   * recompiled.
   */
  public static final int ATTRS_11_INDEX_0
      = 0;
  public static final int ATTRS_11_INDEX_1
      = 1;
  public static final int ATTRS_11_INDEX_2
      = 2;
  /**
   * Worked case: ATTRS_11[ATTRS_11_INDEX_3] is ATTRS_11[3], which yields 2130969094. The same
   * value is at position 12 of ATTRS_1 and at position 0 of ATTRS_47, so this constant is only
   * meaningful against ATTRS_11.
   */
  public static final int ATTRS_11_INDEX_3
      = 3;
  public static final int ATTRS_11_INDEX_4
      = 4;
  public static final int ATTRS_11_INDEX_5
      = 5;
  public static final int ATTRS_11_INDEX_6
      = 6;
  public static final int ATTRS_11_INDEX_7
      = 7;
  /**
   * Last valid position: ATTRS_11 has nine elements, so 8 selects 2130969902 and nothing larger is
   * in range.
   */
  public static final int ATTRS_11_INDEX_8
      = 8;
  /**
   * Four values with no position constants. They are 2130969893, 2130969894, 2130969898 and
   * 2130969899, so adjacent positions do not hold adjacent values.
   */
  public static final int[] ATTRS_12
      =
      {
        2130969893,
        2130969894,
        2130969898,
        2130969899
      };
  /**
   * Three consecutive values, 2130969414 to 2130969416, each named by a constant below;
   * ATTRS_13[ATTRS_13_INDEX_2] gives 2130969416.
   */
  public static final int[] ATTRS_13
      =
      {
        2130969414,
        2130969415,
        2130969416
      };
  public static final int ATTRS_13_INDEX_0
      = 0;
  public static final int ATTRS_13_INDEX_1
      = 1;
  public static final int ATTRS_13_INDEX_2
      = 2;
  /**
   * Second empty array, with the same length-0 contents as ATTRS_4 but a separate object. ATTRS_4
   * == ATTRS_14 is false while Arrays.equals on the two is true.
   */
  public static final int[] ATTRS_14
      =
      {};
  /**
   * Four values with no position constants; the first, 16843033, is the only one below 2130969871.
   */
  public static final int[] ATTRS_15
      =
      {
        16843033,
        2130969871,
        2130970068,
        2130970069
      };
  /**
   * Four values: 16843074 leads and is followed by the consecutive run 2130970045 to 2130970047.
   */
  public static final int[] ATTRS_16
      =
      {
        16843074,
        2130970045,
        2130970046,
        2130970047
      };
  /**
   * Seven rising values, all below 16843700, with no position constants; indices 0 to 6 are valid.
   */
  public static final int[] ATTRS_17
      =
      {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
      };
  /**
   * Twenty-two values with no position constants. Its last four, 2130969201, 2130969211,
   * 2130969959 and 2130970014, are also the last four of ATTRS_131. Here they sit at positions 18
   * to 21 and there at positions 12 to 15.
   */
  public static final int[] ATTRS_18
      =
      {
        16842804,
        2130968651,
        2130968652,
        2130968653,
        2130968654,
        2130968655,
        2130969074,
        2130969075,
        2130969076,
        2130969077,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969098,
        2130969165,
        2130969201,
        2130969211,
        2130969338,
        2130969423,
        2130969959,
        2130970014
      };
  /**
   * Long list of rising values with no position constants. A reader that needs one entry must
   * count its index by hand or search for it, and any edit to the list moves every hard-coded
   * index after the edit.
   */
  public static final int[] ATTRS_19
      =
      {
        16842839,
        16842926,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968592,
        2130968593,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968612,
        2130968613,
        2130968619,
        2130968622,
        2130968623,
        2130968624,
        2130968625,
        2130968649,
        2130968706,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968729,
        2130968738,
        2130968739,
        2130968778,
        2130968789,
        2130968857,
        2130968858,
        2130968859,
        2130968861,
        2130968862,
        2130968863,
        2130968864,
        2130968889,
        2130968891,
        2130968913,
        2130968958,
        2130969058,
        2130969059,
        2130969060,
        2130969064,
        2130969069,
        2130969087,
        2130969088,
        2130969091,
        2130969092,
        2130969093,
        2130969261,
        2130969279,
        2130969428,
        2130969429,
        2130969430,
        2130969431,
        2130969434,
        2130969435,
        2130969436,
        2130969437,
        2130969438,
        2130969439,
        2130969440,
        2130969441,
        2130969442,
        2130969647,
        2130969648,
        2130969649,
        2130969730,
        2130969732,
        2130969748,
        2130969751,
        2130969752,
        2130969753,
        2130969783,
        2130969786,
        2130969787,
        2130969788,
        2130969859,
        2130969860,
        2130969923,
        2130969982,
        2130969984,
        2130969985,
        2130969986,
        2130969988,
        2130969989,
        2130969990,
        2130969991,
        2130970002,
        2130970003,
        2130970089,
        2130970090,
        2130970093,
        2130970094,
        2130970146,
        2130970167,
        2130970168,
        2130970169,
        2130970170,
        2130970171,
        2130970172,
        2130970173,
        2130970174,
        2130970175,
        2130970176
      };
  /**
   * Twenty-seven rising values, and every position is named by one of ATTRS_20_INDEX_0 to
   * ATTRS_20_INDEX_26.
   */
  public static final int[] ATTRS_20
      =
      {
        2130968647,
        2130968659,
        2130968669,
        2130968670,
        2130968671,
        2130968672,
        2130968673,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130968685,
        2130969263,
        2130969264,
        2130969337,
        2130969537,
        2130969542,
        2130969624,
        2130969626,
        2130970144,
        2130970145
      };
  /**
   * Start of the complete set of names: position 0 holds 2130968647.
   */
  public static final int ATTRS_20_INDEX_0
      = 0;
  public static final int ATTRS_20_INDEX_1
      = 1;
  public static final int ATTRS_20_INDEX_2
      = 2;
  public static final int ATTRS_20_INDEX_3
      = 3;
  public static final int ATTRS_20_INDEX_4
      = 4;
  public static final int ATTRS_20_INDEX_5
      = 5;
  public static final int ATTRS_20_INDEX_6
      = 6;
  public static final int ATTRS_20_INDEX_7
      = 7;
  public static final int ATTRS_20_INDEX_8
      = 8;
  public static final int ATTRS_20_INDEX_9
      = 9;
  public static final int ATTRS_20_INDEX_10
      = 10;
  public static final int ATTRS_20_INDEX_11
      = 11;
  public static final int ATTRS_20_INDEX_12
      = 12;
  public static final int ATTRS_20_INDEX_13
      = 13;
  public static final int ATTRS_20_INDEX_14
      = 14;
  public static final int ATTRS_20_INDEX_15
      = 15;
  public static final int ATTRS_20_INDEX_16
      = 16;
  /**
   * Position 17 holds 2130968685, the end of a run that begins at position 2 with 2130968669 and
   * skips only 2130968674. The next position, 18, jumps to 2130969263.
   */
  public static final int ATTRS_20_INDEX_17
      = 17;
  public static final int ATTRS_20_INDEX_18
      = 18;
  public static final int ATTRS_20_INDEX_19
      = 19;
  public static final int ATTRS_20_INDEX_20
      = 20;
  public static final int ATTRS_20_INDEX_21
      = 21;
  public static final int ATTRS_20_INDEX_22
      = 22;
  public static final int ATTRS_20_INDEX_23
      = 23;
  public static final int ATTRS_20_INDEX_24
      = 24;
  public static final int ATTRS_20_INDEX_25
      = 25;
  /**
   * Last position: 26 selects 2130970145, and ATTRS_20.length is 27.
   */
  public static final int ATTRS_20_INDEX_26
      = 26;
  /**
   * Ten rising values. Constants exist for positions 1 to 9 only; position 0, holding 16843065,
   * has no name, so code reading it has to use the literal 0.
   */
  public static final int[] ATTRS_21
      =
      {
        16843065,
        2130969250,
        2130969287,
        2130969293,
        2130969555,
        2130969827,
        2130969829,
        2130970103,
        2130970106,
        2130970113
      };
  public static final int ATTRS_21_INDEX_1
      = 1;
  public static final int ATTRS_21_INDEX_2
      = 2;
  public static final int ATTRS_21_INDEX_3
      = 3;
  public static final int ATTRS_21_INDEX_4
      = 4;
  public static final int ATTRS_21_INDEX_5
      = 5;
  public static final int ATTRS_21_INDEX_6
      = 6;
  public static final int ATTRS_21_INDEX_7
      = 7;
  public static final int ATTRS_21_INDEX_8
      = 8;
  public static final int ATTRS_21_INDEX_9
      = 9;
  /**
   * Seventeen values with no position constants; 2130969094 appears here at position 2.
   */
  public static final int[] ATTRS_22
      =
      {
        2130968621,
        2130968667,
        2130969094,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969151,
        2130969254,
        2130969548,
        2130969616,
        2130969638,
        2130969640,
        2130969641,
        2130969763
      };
  /**
   * Five values. Constants name positions 0 to 2 only, so the last two values, 2130969794 and
   * 2130969802, have no named position here.
   */
  public static final int[] ATTRS_23
      =
      {
        16843072,
        2130968933,
        2130969304,
        2130969794,
        2130969802
      };
  public static final int ATTRS_23_INDEX_0
      = 0;
  public static final int ATTRS_23_INDEX_1
      = 1;
  public static final int ATTRS_23_INDEX_2
      = 2;
  /**
   * Twenty-four values. Constants cover positions 0 to 21 and 23; position 22, which holds
   * 2130969802, is the only one without a name.
   */
  public static final int[] ATTRS_24
      =
      {
        16843039,
        16843040,
        16843840,
        2130968667,
        2130968692,
        2130968693,
        2130968694,
        2130968695,
        2130968696,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130969227,
        2130969476,
        2130969477,
        2130969478,
        2130969638,
        2130969640,
        2130969641,
        2130969645,
        2130969794,
        2130969802,
        2130969826
      };
  public static final int ATTRS_24_INDEX_0
      = 0;
  public static final int ATTRS_24_INDEX_1
      = 1;
  public static final int ATTRS_24_INDEX_2
      = 2;
  public static final int ATTRS_24_INDEX_3
      = 3;
  public static final int ATTRS_24_INDEX_4
      = 4;
  public static final int ATTRS_24_INDEX_5
      = 5;
  public static final int ATTRS_24_INDEX_6
      = 6;
  public static final int ATTRS_24_INDEX_7
      = 7;
  public static final int ATTRS_24_INDEX_8
      = 8;
  public static final int ATTRS_24_INDEX_9
      = 9;
  public static final int ATTRS_24_INDEX_10
      = 10;
  public static final int ATTRS_24_INDEX_11
      = 11;
  public static final int ATTRS_24_INDEX_12
      = 12;
  public static final int ATTRS_24_INDEX_13
      = 13;
  public static final int ATTRS_24_INDEX_14
      = 14;
  public static final int ATTRS_24_INDEX_15
      = 15;
  public static final int ATTRS_24_INDEX_16
      = 16;
  public static final int ATTRS_24_INDEX_17
      = 17;
  public static final int ATTRS_24_INDEX_18
      = 18;
  public static final int ATTRS_24_INDEX_19
      = 19;
  public static final int ATTRS_24_INDEX_20
      = 20;
  /**
   * Position 21 holds 2130969794. Its neighbour 2130969802 at position 22 has no constant, so the
   * next named position is 23.
   */
  public static final int ATTRS_24_INDEX_21
      = 21;
  /**
   * Last position: 23 selects 2130969826, and ATTRS_24.length is 24.
   */
  public static final int ATTRS_24_INDEX_23
      = 23;
  /**
   * Single value, reachable at index 0 only; no constant is declared for it.
   */
  public static final int[] ATTRS_25
      =
      {
        2130968626
      };
  public static final int[] ATTRS_26
      =
      {
        2130969747,
        2130969825
      };
  /**
   * Thirteen values, of which only position 3 is named. The values from 2130968949 onward also
   * appear in ATTRS_117: they sit at positions 8 to 12 here and at positions 0, 1, 3, 4 and 6
   * there.
   */
  public static final int[] ATTRS_27
      =
      {
        16843071,
        16843072,
        2130968753,
        2130968754,
        2130968755,
        2130968757,
        2130968758,
        2130968759,
        2130968949,
        2130968950,
        2130968952,
        2130968953,
        2130968955
      };
  /**
   * Worked case: ATTRS_27[ATTRS_27_INDEX_3] is ATTRS_27[3], which yields 2130968754; positions 0
   * to 2 and 4 to 12 have no names.
   */
  public static final int ATTRS_27_INDEX_3
      = 3;
  /**
   * Eleven consecutive values, 2130968761 to 2130968771, so in this array position i holds
   * 2130968761 + i; only position 0 has a constant. The arithmetic holds only while the run stays
   * unbroken.
   */
  public static final int[] ATTRS_28
      =
      {
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130968768,
        2130968769,
        2130968770,
        2130968771
      };
  public static final int ATTRS_28_INDEX_0
      = 0;
  /**
   * Four values: 16843016 followed by the consecutive run 2130968775 to 2130968777, with no
   * constants.
   */
  public static final int[] ATTRS_29
      =
      {
        16843016,
        2130968775,
        2130968776,
        2130968777
      };
  /**
   * Forty-two values. Constants name every position from 0 to 41 except two: position 2, which
   * holds 16842904, and position 38, which holds 2130969802.
   */
  public static final int[] ATTRS_30
      =
      {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968781,
        2130968782,
        2130968786,
        2130968787,
        2130968790,
        2130968791,
        2130968792,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968798,
        2130968799,
        2130968800,
        2130968805,
        2130968806,
        2130968807,
        2130968809,
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
        2130969111,
        2130969251,
        2130969267,
        2130969271,
        2130969765,
        2130969794,
        2130969802,
        2130969832,
        2130970004,
        2130970019
      };
  public static final int ATTRS_30_INDEX_0
      = 0;
  public static final int ATTRS_30_INDEX_1
      = 1;
  /**
   * The names jump from 1 to 3 here because no constant names position 2.
   */
  public static final int ATTRS_30_INDEX_3
      = 3;
  public static final int ATTRS_30_INDEX_4
      = 4;
  public static final int ATTRS_30_INDEX_5
      = 5;
  public static final int ATTRS_30_INDEX_6
      = 6;
  public static final int ATTRS_30_INDEX_7
      = 7;
  public static final int ATTRS_30_INDEX_8
      = 8;
  public static final int ATTRS_30_INDEX_9
      = 9;
  public static final int ATTRS_30_INDEX_10
      = 10;
  public static final int ATTRS_30_INDEX_11
      = 11;
  public static final int ATTRS_30_INDEX_12
      = 12;
  public static final int ATTRS_30_INDEX_13
      = 13;
  public static final int ATTRS_30_INDEX_14
      = 14;
  public static final int ATTRS_30_INDEX_15
      = 15;
  public static final int ATTRS_30_INDEX_16
      = 16;
  public static final int ATTRS_30_INDEX_17
      = 17;
  public static final int ATTRS_30_INDEX_18
      = 18;
  public static final int ATTRS_30_INDEX_19
      = 19;
  public static final int ATTRS_30_INDEX_20
      = 20;
  public static final int ATTRS_30_INDEX_21
      = 21;
  public static final int ATTRS_30_INDEX_22
      = 22;
  public static final int ATTRS_30_INDEX_23
      = 23;
  public static final int ATTRS_30_INDEX_24
      = 24;
  public static final int ATTRS_30_INDEX_25
      = 25;
  public static final int ATTRS_30_INDEX_26
      = 26;
  public static final int ATTRS_30_INDEX_27
      = 27;
  public static final int ATTRS_30_INDEX_28
      = 28;
  public static final int ATTRS_30_INDEX_29
      = 29;
  public static final int ATTRS_30_INDEX_30
      = 30;
  public static final int ATTRS_30_INDEX_31
      = 31;
  public static final int ATTRS_30_INDEX_32
      = 32;
  public static final int ATTRS_30_INDEX_33
      = 33;
  public static final int ATTRS_30_INDEX_34
      = 34;
  public static final int ATTRS_30_INDEX_35
      = 35;
  public static final int ATTRS_30_INDEX_36
      = 36;
  public static final int ATTRS_30_INDEX_37
      = 37;
  /**
   * Position 39 holds 2130969832; position 38 before it, holding 2130969802, has no constant.
   */
  public static final int ATTRS_30_INDEX_39
      = 39;
  public static final int ATTRS_30_INDEX_40
      = 40;
  /**
   * Last position of ATTRS_30: 41 selects 2130970019, and the array's length is 42.
   */
  public static final int ATTRS_30_INDEX_41
      = 41;
  /**
   * Seven values with no position constants. 2130969791 and 2130969845 sit at positions 4 and 6
   * here and at positions 2 and 3 of ATTRS_76.
   */
  public static final int[] ATTRS_31
      =
      {
        2130968780,
        2130968801,
        2130968802,
        2130968803,
        2130969791,
        2130969844,
        2130969845
      };
  /**
   * Three rising values, each named below: 0, 1 and 2 select 2130969288, 2130969290 and
   * 2130969292.
   */
  public static final int[] ATTRS_32
      =
      {
        2130969288,
        2130969290,
        2130969292
      };
  public static final int ATTRS_32_INDEX_0
      = 0;
  public static final int ATTRS_32_INDEX_1
      = 1;
  public static final int ATTRS_32_INDEX_2
      = 2;
  /**
   * Two values, both named: ATTRS_33_INDEX_1 selects 2130968836.
   */
  public static final int[] ATTRS_33
      =
      {
        2130968833,
        2130968836
      };
  public static final int ATTRS_33_INDEX_0
      = 0;
  public static final int ATTRS_33_INDEX_1
      = 1;
  /**
   * Three values, each named. The middle one, 2130969514, is also the only element of ATTRS_108,
   * where it sits at position 0 rather than 1.
   */
  public static final int[] ATTRS_34
      =
      {
        2130968834,
        2130969514,
        2130969792
      };
  public static final int ATTRS_34_INDEX_0
      = 0;
  public static final int ATTRS_34_INDEX_1
      = 1;
  public static final int ATTRS_34_INDEX_2
      = 2;
  /**
   * Twenty-four values, each named by ATTRS_35_INDEX_0 to ATTRS_35_INDEX_23. The run 2130969129 to
   * 2130969136 fills positions 4 to 11, so ATTRS_35_INDEX_7 yields 2130969132.
   */
  public static final int[] ATTRS_35
      =
      {
        2130968848,
        2130968849,
        2130968850,
        2130968956,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969133,
        2130969134,
        2130969135,
        2130969136,
        2130969144,
        2130969219,
        2130969541,
        2130969777,
        2130969779,
        2130969903,
        2130970071,
        2130970073,
        2130970074,
        2130970082,
        2130970085,
        2130970088
      };
  public static final int ATTRS_35_INDEX_0
      = 0;
  public static final int ATTRS_35_INDEX_1
      = 1;
  public static final int ATTRS_35_INDEX_2
      = 2;
  public static final int ATTRS_35_INDEX_3
      = 3;
  public static final int ATTRS_35_INDEX_4
      = 4;
  public static final int ATTRS_35_INDEX_5
      = 5;
  public static final int ATTRS_35_INDEX_6
      = 6;
  public static final int ATTRS_35_INDEX_7
      = 7;
  public static final int ATTRS_35_INDEX_8
      = 8;
  public static final int ATTRS_35_INDEX_9
      = 9;
  public static final int ATTRS_35_INDEX_10
      = 10;
  public static final int ATTRS_35_INDEX_11
      = 11;
  public static final int ATTRS_35_INDEX_12
      = 12;
  public static final int ATTRS_35_INDEX_13
      = 13;
  public static final int ATTRS_35_INDEX_14
      = 14;
  public static final int ATTRS_35_INDEX_15
      = 15;
  public static final int ATTRS_35_INDEX_16
      = 16;
  public static final int ATTRS_35_INDEX_17
      = 17;
  public static final int ATTRS_35_INDEX_18
      = 18;
  public static final int ATTRS_35_INDEX_19
      = 19;
  public static final int ATTRS_35_INDEX_20
      = 20;
  public static final int ATTRS_35_INDEX_21
      = 21;
  public static final int ATTRS_35_INDEX_22
      = 22;
  /**
   * Last position: 23 selects 2130970088.
   */
  public static final int ATTRS_35_INDEX_23
      = 23;
  /**
   * Two consecutive values, 2130969352 and 2130969353, each with a constant.
   */
  public static final int[] ATTRS_36
      =
      {
        2130969352,
        2130969353
      };
  public static final int ATTRS_36_INDEX_0
      = 0;
  public static final int ATTRS_36_INDEX_1
      = 1;
  /**
   * Five values with no constants: three small values come before 2130968627 and 2130969333.
   */
  public static final int[] ATTRS_37
      =
      {
        16843173,
        16843551,
        16844359,
        2130968627,
        2130969333
      };
  /**
   * Four values. The first two, 16843015 and 2130968730, also open ATTRS_80 at the same positions
   * 0 and 1. 2130968740 sits at position 2 here but at position 5 in ATTRS_80.
   */
  public static final int[] ATTRS_38
      =
      {
        16843015,
        2130968730,
        2130968740,
        2130968741
      };
  /**
   * Long rising list with no position constants. It shares the run 2130969354 to 2130969399 with
   * ATTRS_40, ATTRS_42 and ATTRS_67. The entries before that run differ between these arrays, and
   * ATTRS_42 and ATTRS_67 each leave values out of it, so positions cannot be carried from one
   * array to another.
   */
  public static final int[] ATTRS_39
      =
      {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968632,
        2130968635,
        2130968687,
        2130968688,
        2130968689,
        2130968774,
        2130968938,
        2130968939,
        2130969073,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969241,
        2130969354,
        2130969355,
        2130969356,
        2130969357,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969368,
        2130969369,
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382,
        2130969383,
        2130969384,
        2130969385,
        2130969386,
        2130969387,
        2130969388,
        2130969389,
        2130969390,
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969396,
        2130969397,
        2130969398,
        2130969399,
        2130969401,
        2130969402,
        2130969403,
        2130969404,
        2130969405,
        2130969406,
        2130969407,
        2130969408,
        2130969409,
        2130969412,
        2130969417,
        2130969605,
        2130969606,
        2130969655,
        2130969673,
        2130969724,
        2130969742,
        2130969743,
        2130969744,
        2130970116,
        2130970118,
        2130970120,
        2130970151
      };
  /**
   * Another long list without position constants. It holds 2130969346 and 2130969413, which
   * ATTRS_39 lacks, and its small values before the shared run differ from those of ATTRS_39 as
   * well.
   */
  public static final int[] ATTRS_40
      =
      {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968687,
        2130968688,
        2130968689,
        2130968774,
        2130968819,
        2130968820,
        2130968821,
        2130968822,
        2130968823,
        2130968935,
        2130968938,
        2130968939,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969241,
        2130969346,
        2130969354,
        2130969355,
        2130969356,
        2130969357,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969368,
        2130969369,
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382,
        2130969383,
        2130969384,
        2130969385,
        2130969386,
        2130969387,
        2130969388,
        2130969389,
        2130969390,
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969396,
        2130969397,
        2130969398,
        2130969399,
        2130969401,
        2130969402,
        2130969403,
        2130969404,
        2130969405,
        2130969406,
        2130969407,
        2130969408,
        2130969409,
        2130969412,
        2130969413,
        2130969417
      };
  /**
   * Two values with no constants.
   */
  public static final int[] ATTRS_41
      =
      {
        2130968941,
        2130969678
      };
  /**
   * Long list without position constants. Against ATTRS_39 it lacks 2130969372 and 2130969395 and
   * adds values such as 16843189, 16843190 and 2130969891, so an index counted in ATTRS_39 lands
   * on a different value here.
   */
  public static final int[] ATTRS_42
      =
      {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968632,
        2130968635,
        2130968687,
        2130968688,
        2130968689,
        2130968774,
        2130968934,
        2130968938,
        2130968939,
        2130969056,
        2130969073,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969241,
        2130969354,
        2130969355,
        2130969356,
        2130969357,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969368,
        2130969369,
        2130969370,
        2130969371,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382,
        2130969383,
        2130969384,
        2130969385,
        2130969386,
        2130969387,
        2130969388,
        2130969389,
        2130969390,
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969396,
        2130969397,
        2130969398,
        2130969399,
        2130969401,
        2130969402,
        2130969403,
        2130969404,
        2130969405,
        2130969406,
        2130969407,
        2130969408,
        2130969409,
        2130969412,
        2130969417,
        2130969605,
        2130969606,
        2130969655,
        2130969673,
        2130969724,
        2130969744,
        2130969891,
        2130970118,
        2130970120
      };
  /**
   * Two values, 2130969332 and 2130969901, with no constants.
   */
  public static final int[] ATTRS_43
      =
      {
        2130969332,
        2130969901
      };
  /**
   * Seven values with no position constants: 16842931 leads, followed by the run 2130969349 to
   * 2130969351 and three more.
   */
  public static final int[] ATTRS_44
      =
      {
        16842931,
        2130969349,
        2130969350,
        2130969351,
        2130969400,
        2130969410,
        2130969411
      };
  /**
   * Eleven values with no constants. Positions 1 to 6 hold the unbroken run 2130969031 to
   * 2130969036, and position 7 skips ahead to 2130969038.
   */
  public static final int[] ATTRS_45
      =
      {
        2130968646,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969038,
        2130969039,
        2130969040,
        2130969552
      };
  /**
   * Eight rising values without constants.
   */
  public static final int[] ATTRS_46
      =
      {
        2130968643,
        2130968644,
        2130968686,
        2130968856,
        2130969078,
        2130969225,
        2130969858,
        2130970026
      };
  /**
   * Single value 2130969094, reachable only at index 0. The same value sits at index 1 in ATTRS_48
   * and at index 3 in ATTRS_11.
   */
  public static final int[] ATTRS_47
      =
      {
        2130969094
      };
  /**
   * Seven values without constants; 2130969094 is at position 1.
   */
  public static final int[] ATTRS_48
      =
      {
        2130968847,
        2130969094,
        2130969137,
        2130969138,
        2130969251,
        2130969832,
        2130969836
      };
  /**
   * Two values, both named. Position 0 holds 2130968690, the same value that makes up all of
   * ATTRS_51.
   */
  public static final int[] ATTRS_49
      =
      {
        2130968690,
        2130968691
      };
  public static final int ATTRS_49_INDEX_0
      = 0;
  public static final int ATTRS_49_INDEX_1
      = 1;
  /**
   * Seventeen values with no position constants; 2130969094 is at position 4 here.
   */
  public static final int[] ATTRS_50
      =
      {
        16842766,
        2130968667,
        2130968668,
        2130968705,
        2130969094,
        2130969111,
        2130969152,
        2130969153,
        2130969251,
        2130969265,
        2130969540,
        2130969737,
        2130969765,
        2130969794,
        2130969802,
        2130969832,
        2130970137
      };
  /**
   * Holds only 2130968690. ATTRS_51_INDEX_0 and ATTRS_49_INDEX_0 both equal 0, and each reads
   * 2130968690 from its own array.
   */
  public static final int[] ATTRS_51
      =
      {
        2130968690
      };
  public static final int ATTRS_51_INDEX_0
      = 0;
  /**
   * Two values without constants.
   */
  public static final int[] ATTRS_52
      =
      {
        2130969321,
        2130969425
      };
  /**
   * Eight consecutive values, 2130969202 to 2130969209, so position i holds 2130969202 + i; there
   * are no constants.
   */
  public static final int[] ATTRS_53
      =
      {
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209
      };
  /**
   * Ten values with no constants: five small ones from 16844082 to 16844144, then five from
   * 2130969200 upward.
   */
  public static final int[] ATTRS_54
      =
      {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969200,
        2130969210,
        2130969211,
        2130969212,
        2130970125
      };
  /**
   * Three values, each with a constant; ATTRS_55_INDEX_2 selects 2130969221.
   */
  public static final int[] ATTRS_55
      =
      {
        16843017,
        16843264,
        2130969221
      };
  public static final int ATTRS_55_INDEX_0
      = 0;
  public static final int ATTRS_55_INDEX_1
      = 1;
  public static final int ATTRS_55_INDEX_2
      = 2;
  /**
   * Three values. ATTRS_57 is this array without its middle element 16842960, so 16842961 is at
   * index 2 here but at index 1 there.
   */
  public static final int[] ATTRS_56
      =
      {
        16842755,
        16842960,
        16842961
      };
  public static final int[] ATTRS_57
      =
      {
        16842755,
        16842961
      };
  /**
   * Twelve rising values, 16843165 to 16844051, with no constants.
   */
  public static final int[] ATTRS_58
      =
      {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
      };
  /**
   * Two values without constants. 16843173 is also the first element of ATTRS_37 and the third of
   * ATTRS_99, and 16844052 follows it.
   */
  public static final int[] ATTRS_59
      =
      {
        16843173,
        16844052
      };
  /**
   * Fourteen values without constants; positions 5 to 8 hold the run 2130969280 to 2130969283.
   */
  public static final int[] ATTRS_60
      =
      {
        2130968629,
        2130968702,
        2130968724,
        2130968957,
        2130969026,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969636,
        2130969767,
        2130969768,
        2130969769,
        2130970159
      };
  /**
   * Eight values without constants. The first three, 2130969476 to 2130969478, are also positions
   * 14 to 16 of ATTRS_24.
   */
  public static final int[] ATTRS_61
      =
      {
        2130969476,
        2130969477,
        2130969478,
        2130969638,
        2130969640,
        2130969641,
        2130969643,
        2130969645
      };
  /**
   * Nineteen values without constants; ten small values, 16843551 to 16843560, fill positions 0 to
   * 9.
   */
  public static final int[] ATTRS_62
      =
      {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969030,
        2130969224,
        2130969605,
        2130969607,
        2130970116,
        2130970118,
        2130970120
      };
  /**
   * Twenty-one values. ATTRS_65 has the same length and the same first sixteen entries. From
   * position 16 on, this array holds 2130970161 to 2130970165 while ATTRS_65 holds 2130970160 to
   * 2130970164, so ATTRS_63[16] is 2130970161 and ATTRS_65[16] is 2130970160.
   */
  public static final int[] ATTRS_63
      =
      {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969030,
        2130969224,
        2130969605,
        2130969607,
        2130970118,
        2130970120,
        2130970161,
        2130970162,
        2130970163,
        2130970164,
        2130970165
      };
  /**
   * Twelve values without constants, ending with 2130970118.
   */
  public static final int[] ATTRS_64
      =
      {
        2130969030,
        2130969073,
        2130969224,
        2130969330,
        2130969607,
        2130969655,
        2130969657,
        2130969658,
        2130969659,
        2130969660,
        2130969846,
        2130970118
      };
  /**
   * Matches ATTRS_63 up to position 15; positions 16 to 20 here hold 2130970160 to 2130970164, one
   * lower than there.
   */
  public static final int[] ATTRS_65
      =
      {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969030,
        2130969224,
        2130969605,
        2130969607,
        2130970118,
        2130970120,
        2130970160,
        2130970161,
        2130970162,
        2130970163,
        2130970164
      };
  /**
   * Thirteen values without constants. The tail holds two runs: 2130970122 to 2130970124, and
   * 2130970148 to 2130970150.
   */
  public static final int[] ATTRS_66
      =
      {
        2130969224,
        2130969607,
        2130969608,
        2130969609,
        2130969627,
        2130969629,
        2130969630,
        2130970122,
        2130970123,
        2130970124,
        2130970148,
        2130970149,
        2130970150
      };
  /**
   * Long list without constants. It holds the 2130969354 to 2130969399 run except 2130969388, and
   * ends with 2130969538, 2130969544, 2130969554 and 2130969558.
   */
  public static final int[] ATTRS_67
      =
      {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968687,
        2130968688,
        2130968689,
        2130968774,
        2130968938,
        2130968939,
        2130969241,
        2130969354,
        2130969355,
        2130969356,
        2130969357,
        2130969358,
        2130969359,
        2130969360,
        2130969361,
        2130969362,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969368,
        2130969369,
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
        2130969382,
        2130969383,
        2130969384,
        2130969385,
        2130969386,
        2130969387,
        2130969389,
        2130969390,
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969396,
        2130969397,
        2130969398,
        2130969399,
        2130969401,
        2130969402,
        2130969403,
        2130969404,
        2130969405,
        2130969406,
        2130969407,
        2130969408,
        2130969409,
        2130969412,
        2130969417,
        2130969538,
        2130969544,
        2130969554,
        2130969558
      };
  /**
   * Nine values without constants: five small ones, from 16842927 to 16843048, then four larger
   * ones.
   */
  public static final int[] ATTRS_68
      =
      {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130969062,
        2130969067,
        2130969546,
        2130969830
      };
  /**
   * Four values without constants. 16842996 and 16842997 sit at positions 1 and 2 here and at
   * positions 3 and 4 of ATTRS_39.
   */
  public static final int[] ATTRS_69
      =
      {
        16842931,
        16842996,
        16842997,
        16843137
      };
  /**
   * Three values without constants. The last, 2130970112, also closes ATTRS_119.
   */
  public static final int[] ATTRS_70
      =
      {
        2130969285,
        2130969289,
        2130970112
      };
  public static final int[] ATTRS_71
      =
      {
        16843436,
        16843437
      };
  /**
   * Five values, each named below. Positions 0 to 3 hold the run 2130968660 to 2130968663, and
   * position 4 holds 2130968667.
   */
  public static final int[] ATTRS_72
      =
      {
        2130968660,
        2130968661,
        2130968662,
        2130968663,
        2130968667
      };
  public static final int ATTRS_72_INDEX_0
      = 0;
  public static final int ATTRS_72_INDEX_1
      = 1;
  public static final int ATTRS_72_INDEX_2
      = 2;
  public static final int ATTRS_72_INDEX_3
      = 3;
  public static final int ATTRS_72_INDEX_4
      = 4;
  /**
   * Six consecutive values, 2130969486 to 2130969491, with no constants; position i holds
   * 2130969486 + i.
   */
  public static final int[] ATTRS_73
      =
      {
        2130969486,
        2130969487,
        2130969488,
        2130969489,
        2130969490,
        2130969491
      };
  /**
   * Seven values, each named by ATTRS_74_INDEX_0 to ATTRS_74_INDEX_6; positions 3 to 6 are the run
   * 2130969839 to 2130969842.
   */
  public static final int[] ATTRS_74
      =
      {
        16843296,
        16843916,
        2130969086,
        2130969839,
        2130969840,
        2130969841,
        2130969842
      };
  public static final int ATTRS_74_INDEX_0
      = 0;
  public static final int ATTRS_74_INDEX_1
      = 1;
  public static final int ATTRS_74_INDEX_2
      = 2;
  public static final int ATTRS_74_INDEX_3
      = 3;
  public static final int ATTRS_74_INDEX_4
      = 4;
  public static final int ATTRS_74_INDEX_5
      = 5;
  public static final int ATTRS_74_INDEX_6
      = 6;
  /**
   * Twenty-two values. Constants name positions 0 to 16 and 19 to 21; positions 17 and 18, holding
   * 2130969794 and 2130969802, have none.
   */
  public static final int[] ATTRS_75
      =
      {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968667,
        2130968668,
        2130968966,
        2130969094,
        2130969266,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969765,
        2130969794,
        2130969802,
        2130969904,
        2130969905,
        2130970087
      };
  public static final int ATTRS_75_INDEX_0
      = 0;
  public static final int ATTRS_75_INDEX_1
      = 1;
  public static final int ATTRS_75_INDEX_2
      = 2;
  public static final int ATTRS_75_INDEX_3
      = 3;
  public static final int ATTRS_75_INDEX_4
      = 4;
  public static final int ATTRS_75_INDEX_5
      = 5;
  public static final int ATTRS_75_INDEX_6
      = 6;
  public static final int ATTRS_75_INDEX_7
      = 7;
  public static final int ATTRS_75_INDEX_8
      = 8;
  public static final int ATTRS_75_INDEX_9
      = 9;
  public static final int ATTRS_75_INDEX_10
      = 10;
  public static final int ATTRS_75_INDEX_11
      = 11;
  public static final int ATTRS_75_INDEX_12
      = 12;
  public static final int ATTRS_75_INDEX_13
      = 13;
  public static final int ATTRS_75_INDEX_14
      = 14;
  public static final int ATTRS_75_INDEX_15
      = 15;
  /**
   * Position 16 holds 2130969765; the next named position is 19.
   */
  public static final int ATTRS_75_INDEX_16
      = 16;
  /**
   * Position 19 holds 2130969904, the first named position after the unnamed positions 17 and 18.
   */
  public static final int ATTRS_75_INDEX_19
      = 19;
  public static final int ATTRS_75_INDEX_20
      = 20;
  public static final int ATTRS_75_INDEX_21
      = 21;
  /**
   * Four values, each named. It shares 2130969791 and 2130969845 with ATTRS_31, at different
   * positions.
   */
  public static final int[] ATTRS_76
      =
      {
        16842766,
        2130968779,
        2130969791,
        2130969845
      };
  public static final int ATTRS_76_INDEX_0
      = 0;
  public static final int ATTRS_76_INDEX_1
      = 1;
  public static final int ATTRS_76_INDEX_2
      = 2;
  public static final int ATTRS_76_INDEX_3
      = 3;
  /**
   * Eleven values. Constants name positions 1 to 5 and 7 to 10. Position 0, holding 16843277, and
   * position 6, holding 2130969622, have none.
   */
  public static final int[] ATTRS_77
      =
      {
        16843277,
        2130968667,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969622,
        2130969750,
        2130970178,
        2130970179,
        2130970180
      };
  public static final int ATTRS_77_INDEX_1
      = 1;
  public static final int ATTRS_77_INDEX_2
      = 2;
  public static final int ATTRS_77_INDEX_3
      = 3;
  public static final int ATTRS_77_INDEX_4
      = 4;
  /**
   * Position 5 holds 2130969047, the end of the run 2130969044 to 2130969047 that starts at
   * position 2.
   */
  public static final int ATTRS_77_INDEX_5
      = 5;
  /**
   * Position 7 holds 2130969750; position 6 before it has no constant.
   */
  public static final int ATTRS_77_INDEX_7
      = 7;
  public static final int ATTRS_77_INDEX_8
      = 8;
  public static final int ATTRS_77_INDEX_9
      = 9;
  public static final int ATTRS_77_INDEX_10
      = 10;
  /**
   * Ten values, each named. Positions 0 to 3 hold the run 16843191 to 16843194, which also fills
   * positions 1 to 4 of ATTRS_75.
   */
  public static final int[] ATTRS_78
      =
      {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969302,
        2130969314,
        2130969315,
        2130969322,
        2130969323,
        2130969328
      };
  public static final int ATTRS_78_INDEX_0
      = 0;
  public static final int ATTRS_78_INDEX_1
      = 1;
  public static final int ATTRS_78_INDEX_2
      = 2;
  public static final int ATTRS_78_INDEX_3
      = 3;
  public static final int ATTRS_78_INDEX_4
      = 4;
  public static final int ATTRS_78_INDEX_5
      = 5;
  public static final int ATTRS_78_INDEX_6
      = 6;
  public static final int ATTRS_78_INDEX_7
      = 7;
  public static final int ATTRS_78_INDEX_8
      = 8;
  public static final int ATTRS_78_INDEX_9
      = 9;
  /**
   * Thirteen values. Constants name positions 0 to 7, 11 and 12. Positions 8, 9 and 10, holding
   * 2130969794, 2130969802 and 2130969895, have none.
   */
  public static final int[] ATTRS_79
      =
      {
        16843237,
        2130968756,
        2130968781,
        2130968783,
        2130968784,
        2130968785,
        2130968786,
        2130969765,
        2130969794,
        2130969802,
        2130969895,
        2130969904,
        2130969905
      };
  public static final int ATTRS_79_INDEX_0
      = 0;
  public static final int ATTRS_79_INDEX_1
      = 1;
  public static final int ATTRS_79_INDEX_2
      = 2;
  public static final int ATTRS_79_INDEX_3
      = 3;
  public static final int ATTRS_79_INDEX_4
      = 4;
  public static final int ATTRS_79_INDEX_5
      = 5;
  public static final int ATTRS_79_INDEX_6
      = 6;
  /**
   * Position 7 holds 2130969765; the next named position is 11.
   */
  public static final int ATTRS_79_INDEX_7
      = 7;
  /**
   * Position 11 holds 2130969904, and position 12 after it holds 2130969905, the last element.
   */
  public static final int ATTRS_79_INDEX_11
      = 11;
  public static final int ATTRS_79_INDEX_12
      = 12;
  /**
   * Eleven values. Every position from 0 to 10 has a constant except 5, which holds 2130968740;
   * that value is named instead as position 0 of ATTRS_83.
   */
  public static final int[] ATTRS_80
      =
      {
        16843015,
        2130968730,
        2130968732,
        2130968734,
        2130968735,
        2130968740,
        2130968772,
        2130968788,
        2130969114,
        2130969121,
        2130970139
      };
  public static final int ATTRS_80_INDEX_0
      = 0;
  public static final int ATTRS_80_INDEX_1
      = 1;
  public static final int ATTRS_80_INDEX_2
      = 2;
  public static final int ATTRS_80_INDEX_3
      = 3;
  public static final int ATTRS_80_INDEX_4
      = 4;
  /**
   * Position 6 holds 2130968772; position 5 before it has no constant.
   */
  public static final int ATTRS_80_INDEX_6
      = 6;
  public static final int ATTRS_80_INDEX_7
      = 7;
  public static final int ATTRS_80_INDEX_8
      = 8;
  public static final int ATTRS_80_INDEX_9
      = 9;
  /**
   * Last position: 10 selects 2130970139. That value is also position 1 of ATTRS_83 and the only
   * element of ATTRS_128.
   */
  public static final int ATTRS_80_INDEX_10
      = 10;
  public static final int[] ATTRS_81
      =
      {
        2130969896,
        2130969897
      };
  /**
   * Five values without constants. 2130969065 and 2130969066 sit at positions 1 and 2 here and at
   * positions 5 and 6 of ATTRS_102.
   */
  public static final int[] ATTRS_82
      =
      {
        2130969063,
        2130969065,
        2130969066,
        2130969068,
        2130969339
      };
  /**
   * Two values, both named: 2130968740 at 0 and 2130970139 at 1.
   */
  public static final int[] ATTRS_83
      =
      {
        2130968740,
        2130970139
      };
  public static final int ATTRS_83_INDEX_0
      = 0;
  public static final int ATTRS_83_INDEX_1
      = 1;
  /**
   * Holds only the pair 2130969794 and 2130969802, and names both. Several other arrays, such as
   * ATTRS_75, ATTRS_117 and ATTRS_133, hold the same pair but give those positions no constant.
   */
  public static final int[] ATTRS_84
      =
      {
        2130969794,
        2130969802
      };
  public static final int ATTRS_84_INDEX_0
      = 0;
  public static final int ATTRS_84_INDEX_1
      = 1;
  /**
   * Seven values without constants: the run 2130970030 to 2130970033, then the run 2130970107 to
   * 2130970109.
   */
  public static final int[] ATTRS_85
      =
      {
        2130970030,
        2130970031,
        2130970032,
        2130970033,
        2130970107,
        2130970108,
        2130970109
      };
  /**
   * Three values, each named. ATTRS_87 differs only at position 0, holding 16842804 there and
   * 16843958 here, so positions 1 and 2 read the same values in both.
   */
  public static final int[] ATTRS_86
      =
      {
        16843958,
        16844159,
        2130969423
      };
  public static final int ATTRS_86_INDEX_0
      = 0;
  public static final int ATTRS_86_INDEX_1
      = 1;
  public static final int ATTRS_86_INDEX_2
      = 2;
  /**
   * Position 0 holds 16842804, the value that also opens ATTRS_17, ATTRS_18, ATTRS_30, ATTRS_114,
   * ATTRS_115, ATTRS_134 and ATTRS_136.
   */
  public static final int[] ATTRS_87
      =
      {
        16842804,
        16844159,
        2130969423
      };
  public static final int ATTRS_87_INDEX_0
      = 0;
  public static final int ATTRS_87_INDEX_1
      = 1;
  public static final int ATTRS_87_INDEX_2
      = 2;
  /**
   * Three values without constants.
   */
  public static final int[] ATTRS_88
      =
      {
        2130968667,
        2130968835,
        2130969331
      };
  /**
   * Five values, each named below; ATTRS_89_INDEX_2 selects 2130969616.
   */
  public static final int[] ATTRS_89
      =
      {
        2130969446,
        2130969448,
        2130969616,
        2130969913,
        2130970072
      };
  public static final int ATTRS_89_INDEX_0
      = 0;
  public static final int ATTRS_89_INDEX_1
      = 1;
  public static final int ATTRS_89_INDEX_2
      = 2;
  public static final int ATTRS_89_INDEX_3
      = 3;
  public static final int ATTRS_89_INDEX_4
      = 4;
  /**
   * Six values without constants. 16843230 and 16843231 sit at positions 3 and 4 here and at
   * positions 5 and 6 of ATTRS_91.
   */
  public static final int[] ATTRS_90
      =
      {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
      };
  /**
   * Twenty-three values without constants.
   */
  public static final int[] ATTRS_91
      =
      {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968594,
        2130968614,
        2130968616,
        2130968628,
        2130968942,
        2130969272,
        2130969273,
        2130969625,
        2130969828,
        2130970096
      };
  /**
   * Nine values without constants; the consecutive small values 16843052 to 16843057 fill
   * positions 1 to 6.
   */
  public static final int[] ATTRS_92
      =
      {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969736,
        2130969906
      };
  /**
   * Six consecutive values, 2130969559 to 2130969564, without constants.
   */
  public static final int[] ATTRS_93
      =
      {
        2130969559,
        2130969560,
        2130969561,
        2130969562,
        2130969563,
        2130969564
      };
  /**
   * Ten values without constants.
   */
  public static final int[] ATTRS_94
      =
      {
        2130968632,
        2130968635,
        2130969073,
        2130969604,
        2130969606,
        2130969655,
        2130969742,
        2130969743,
        2130969744,
        2130970118
      };
  public static final int[] ATTRS_95
      =
      {
        2130969628,
        2130969631
      };
  public static final int[] ATTRS_96
      =
      {
        2130968640,
        2130969027,
        2130969346,
        2130969565,
        2130969605,
        2130969833
      };
  public static final int[] ATTRS_97
      =
      {
        2130969048,
        2130969347
      };
  /**
   * Three consecutive values, 2130969956 to 2130969958, without constants.
   */
  public static final int[] ATTRS_98
      =
      {
        2130969956,
        2130969957,
        2130969958
      };
  /**
   * Five values, each named below; position 4 holds 2130969794.
   */
  public static final int[] ATTRS_99
      =
      {
        16843093,
        16843097,
        16843173,
        2130969475,
        2130969794
      };
  public static final int ATTRS_99_INDEX_0
      = 0;
  public static final int ATTRS_99_INDEX_1
      = 1;
  public static final int ATTRS_99_INDEX_2
      = 2;
  public static final int ATTRS_99_INDEX_3
      = 3;
  public static final int ATTRS_99_INDEX_4
      = 4;
  /**
   * Sixteen values, each named by ATTRS_100_INDEX_0 to ATTRS_100_INDEX_15. Position 2 holds
   * 2130969094 and position 15 holds 2130969547.
   */
  public static final int[] ATTRS_100
      =
      {
        2130968617,
        2130968667,
        2130969094,
        2130969300,
        2130969301,
        2130969306,
        2130969307,
        2130969311,
        2130969312,
        2130969313,
        2130969325,
        2130969326,
        2130969327,
        2130969328,
        2130969336,
        2130969547
      };
  public static final int ATTRS_100_INDEX_0
      = 0;
  public static final int ATTRS_100_INDEX_1
      = 1;
  public static final int ATTRS_100_INDEX_2
      = 2;
  public static final int ATTRS_100_INDEX_3
      = 3;
  public static final int ATTRS_100_INDEX_4
      = 4;
  public static final int ATTRS_100_INDEX_5
      = 5;
  public static final int ATTRS_100_INDEX_6
      = 6;
  public static final int ATTRS_100_INDEX_7
      = 7;
  public static final int ATTRS_100_INDEX_8
      = 8;
  public static final int ATTRS_100_INDEX_9
      = 9;
  public static final int ATTRS_100_INDEX_10
      = 10;
  public static final int ATTRS_100_INDEX_11
      = 11;
  public static final int ATTRS_100_INDEX_12
      = 12;
  public static final int ATTRS_100_INDEX_13
      = 13;
  public static final int ATTRS_100_INDEX_14
      = 14;
  public static final int ATTRS_100_INDEX_15
      = 15;
  /**
   * Eight values without constants, ending with the pair 2130969794 and 2130969802.
   */
  public static final int[] ATTRS_101
      =
      {
        2130969244,
        2130969309,
        2130969549,
        2130969638,
        2130969643,
        2130969645,
        2130969794,
        2130969802
      };
  /**
   * Thirty-six values without constants; the pair 2130969794 and 2130969802 sits at positions 29
   * and 30.
   */
  public static final int[] ATTRS_102
      =
      {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968708,
        2130969065,
        2130969066,
        2130969084,
        2130969094,
        2130969244,
        2130969301,
        2130969303,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969320,
        2130969324,
        2130969326,
        2130969328,
        2130969329,
        2130969547,
        2130969794,
        2130969802,
        2130969907,
        2130969908,
        2130969909,
        2130969910,
        2130970097
      };
  public static final int[] ATTRS_103
      =
      {
        2130968831,
        2130969954
      };
  /**
   * Nineteen values without constants, closing with the run 2130970099 to 2130970101.
   */
  public static final int[] ATTRS_104
      =
      {
        2130968648,
        2130969070,
        2130969071,
        2130969072,
        2130969422,
        2130969534,
        2130969543,
        2130969610,
        2130969620,
        2130969633,
        2130969766,
        2130969866,
        2130969867,
        2130969868,
        2130969869,
        2130969870,
        2130970099,
        2130970100,
        2130970101
      };
  /**
   * Three values without constants. 16843126 is at position 0 here and at position 1 of ATTRS_122.
   */
  public static final int[] ATTRS_105
      =
      {
        16843126,
        16843465,
        2130969635
      };
  public static final int[] ATTRS_106
      =
      {
        2130969892
      };
  /**
   * Five values without constants; 2130969388 is at position 2.
   */
  public static final int[] ATTRS_107
      =
      {
        16842972,
        16843551,
        2130969388,
        2130969605,
        2130970151
      };
  public static final int[] ATTRS_108
      =
      {
        2130969514
      };
  /**
   * Sole element 2130969514; its only valid position is the 0 given by ATTRS_108_INDEX_0.
   */
  public static final int ATTRS_108_INDEX_0
      = 0;
  public static final int[] ATTRS_109
      =
      {
        2130969556,
        2130970142
      };
  public static final int[] ATTRS_110
      =
      {
        2130969637,
        2130969644
      };
  /**
   * Twelve values, of which only position 0, holding 16842948, has a constant. Positions 3 to 7
   * hold the run 2130969157 to 2130969161.
   */
  public static final int[] ATTRS_111
      =
      {
        16842948,
        16842987,
        16842993,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969348,
        2130969764,
        2130969857,
        2130969879
      };
  public static final int ATTRS_111_INDEX_0
      = 0;
  public static final int[] ATTRS_112
      =
      {
        2130969295
      };
  public static final int[] ATTRS_113
      =
      {
        2130968697
      };
  /**
   * Sole element 2130968697, read at position 0 through ATTRS_113_INDEX_0.
   */
  public static final int ATTRS_113_INDEX_0
      = 0;
  /**
   * Thirteen values without constants; 2130969094 sits at position 6.
   */
  public static final int[] ATTRS_114
      =
      {
        16842804,
        16843087,
        16843088,
        2130968667,
        2130969049,
        2130969052,
        2130969094,
        2130969220,
        2130969252,
        2130969616,
        2130969904,
        2130969905,
        2130970070
      };
  /**
   * Twenty-nine values without constants.
   */
  public static final int[] ATTRS_115
      =
      {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968633,
        2130968634,
        2130968650,
        2130968657,
        2130968667,
        2130968837,
        2130968932,
        2130969051,
        2130969228,
        2130969244,
        2130969252,
        2130969274,
        2130969345,
        2130969745,
        2130969746,
        2130969780,
        2130969781,
        2130969782,
        2130969911,
        2130969920,
        2130970138,
        2130970152
      };
  /**
   * Ten values, each named. They run from 2130968961 to 2130968971 but skip 2130968966, so from
   * position 5 on each value is one more than 2130968961 plus the position: ATTRS_116_INDEX_5
   * yields 2130968967, not 2130968966.
   */
  public static final int[] ATTRS_116
      =
      {
        2130968961,
        2130968962,
        2130968963,
        2130968964,
        2130968965,
        2130968967,
        2130968968,
        2130968969,
        2130968970,
        2130968971
      };
  public static final int ATTRS_116_INDEX_0
      = 0;
  public static final int ATTRS_116_INDEX_1
      = 1;
  public static final int ATTRS_116_INDEX_2
      = 2;
  public static final int ATTRS_116_INDEX_3
      = 3;
  public static final int ATTRS_116_INDEX_4
      = 4;
  public static final int ATTRS_116_INDEX_5
      = 5;
  public static final int ATTRS_116_INDEX_6
      = 6;
  public static final int ATTRS_116_INDEX_7
      = 7;
  public static final int ATTRS_116_INDEX_8
      = 8;
  public static final int ATTRS_116_INDEX_9
      = 9;
  /**
   * Eleven values. Constants name positions 0 to 6, 9 and 10; positions 7 and 8, holding
   * 2130969794 and 2130969802, have none.
   */
  public static final int[] ATTRS_117
      =
      {
        2130968949,
        2130968950,
        2130968951,
        2130968952,
        2130968953,
        2130968954,
        2130968955,
        2130969794,
        2130969802,
        2130969904,
        2130969905
      };
  public static final int ATTRS_117_INDEX_0
      = 0;
  public static final int ATTRS_117_INDEX_1
      = 1;
  public static final int ATTRS_117_INDEX_2
      = 2;
  public static final int ATTRS_117_INDEX_3
      = 3;
  public static final int ATTRS_117_INDEX_4
      = 4;
  public static final int ATTRS_117_INDEX_5
      = 5;
  public static final int ATTRS_117_INDEX_6
      = 6;
  /**
   * Position 9 holds 2130969904, the first named position after the unnamed positions 7 and 8.
   */
  public static final int ATTRS_117_INDEX_9
      = 9;
  public static final int ATTRS_117_INDEX_10
      = 10;
  /**
   * Eight values, with constants for positions 2 to 6 only. Position 6 holds 2130969794 and is
   * named here. Position 7, holding 2130969802, and positions 0 and 1 have no constant.
   */
  public static final int[] ATTRS_118
      =
      {
        16843039,
        16843040,
        16843840,
        2130968667,
        2130968692,
        2130968960,
        2130969794,
        2130969802
      };
  public static final int ATTRS_118_INDEX_2
      = 2;
  public static final int ATTRS_118_INDEX_3
      = 3;
  public static final int ATTRS_118_INDEX_4
      = 4;
  public static final int ATTRS_118_INDEX_5
      = 5;
  public static final int ATTRS_118_INDEX_6
      = 6;
  /**
   * Thirty values without constants, closing with the run 2130970110 to 2130970112.
   */
  public static final int[] ATTRS_119
      =
      {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969242,
        2130969243,
        2130969334,
        2130969335,
        2130969557,
        2130970027,
        2130970028,
        2130970029,
        2130970034,
        2130970035,
        2130970036,
        2130970040,
        2130970041,
        2130970042,
        2130970043,
        2130970044,
        2130970048,
        2130970049,
        2130970050,
        2130970103,
        2130970104,
        2130970105,
        2130970110,
        2130970111,
        2130970112
      };
  public static final int[] ATTRS_120
      =
      {
        2130969848,
        2130969849,
        2130969850
      };
  /**
   * Ten values, each named by ATTRS_121_INDEX_0 to ATTRS_121_INDEX_9; the last two positions hold
   * 2130969794 and 2130969802.
   */
  public static final int[] ATTRS_121
      =
      {
        16843039,
        2130968615,
        2130968636,
        2130968664,
        2130968667,
        2130968668,
        2130969094,
        2130969535,
        2130969794,
        2130969802
      };
  public static final int ATTRS_121_INDEX_0
      = 0;
  public static final int ATTRS_121_INDEX_1
      = 1;
  public static final int ATTRS_121_INDEX_2
      = 2;
  public static final int ATTRS_121_INDEX_3
      = 3;
  public static final int ATTRS_121_INDEX_4
      = 4;
  public static final int ATTRS_121_INDEX_5
      = 5;
  public static final int ATTRS_121_INDEX_6
      = 6;
  public static final int ATTRS_121_INDEX_7
      = 7;
  public static final int ATTRS_121_INDEX_8
      = 8;
  public static final int ATTRS_121_INDEX_9
      = 9;
  /**
   * Five values without constants. The last, 2130969731, also appears in ATTRS_1 and ATTRS_135.
   */
  public static final int[] ATTRS_122
      =
      {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969731
      };
  public static final int[] ATTRS_123
      =
      {
        16842960,
        2130968940
      };
  /**
   * Same six values, in the same order, as ATTRS_8, held in a separate array object.
   */
  public static final int[] ATTRS_124
      =
      {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
      };
  /**
   * Sole value 16843161, the same as position 1 of ATTRS_9 and position 0 of ATTRS_10.
   */
  public static final int[] ATTRS_125
      =
      {
        16843161
      };
  public static final int[] ATTRS_126
      =
      {
        2130969053
      };
  /**
   * Fourteen values without constants.
   */
  public static final int[] ATTRS_127
      =
      {
        16843044,
        16843045,
        16843074,
        2130969834,
        2130969865,
        2130969921,
        2130969922,
        2130969924,
        2130970037,
        2130970038,
        2130970039,
        2130970102,
        2130970114,
        2130970115
      };
  /**
   * Sole value 2130970139, with no constant.
   */
  public static final int[] ATTRS_128
      =
      {
        2130970139
      };
  public static final int[] ATTRS_129
      =
      {
        16842754,
        16842994,
        16843087
      };
  /**
   * Twenty-seven values, each named. They run from 2130969925 but skip 2130969947 and 2130969950,
   * so position i holds 2130969925 + i only up to 21; ATTRS_130_INDEX_22 yields 2130969948 rather
   * than 2130969947.
   */
  public static final int[] ATTRS_130
      =
      {
        2130969925,
        2130969926,
        2130969927,
        2130969928,
        2130969929,
        2130969930,
        2130969931,
        2130969932,
        2130969933,
        2130969934,
        2130969935,
        2130969936,
        2130969937,
        2130969938,
        2130969939,
        2130969940,
        2130969941,
        2130969942,
        2130969943,
        2130969944,
        2130969945,
        2130969946,
        2130969948,
        2130969949,
        2130969951,
        2130969952,
        2130969953
      };
  public static final int ATTRS_130_INDEX_0
      = 0;
  public static final int ATTRS_130_INDEX_1
      = 1;
  public static final int ATTRS_130_INDEX_2
      = 2;
  public static final int ATTRS_130_INDEX_3
      = 3;
  public static final int ATTRS_130_INDEX_4
      = 4;
  public static final int ATTRS_130_INDEX_5
      = 5;
  public static final int ATTRS_130_INDEX_6
      = 6;
  public static final int ATTRS_130_INDEX_7
      = 7;
  public static final int ATTRS_130_INDEX_8
      = 8;
  public static final int ATTRS_130_INDEX_9
      = 9;
  public static final int ATTRS_130_INDEX_10
      = 10;
  public static final int ATTRS_130_INDEX_11
      = 11;
  public static final int ATTRS_130_INDEX_12
      = 12;
  public static final int ATTRS_130_INDEX_13
      = 13;
  public static final int ATTRS_130_INDEX_14
      = 14;
  public static final int ATTRS_130_INDEX_15
      = 15;
  public static final int ATTRS_130_INDEX_16
      = 16;
  public static final int ATTRS_130_INDEX_17
      = 17;
  public static final int ATTRS_130_INDEX_18
      = 18;
  public static final int ATTRS_130_INDEX_19
      = 19;
  public static final int ATTRS_130_INDEX_20
      = 20;
  public static final int ATTRS_130_INDEX_21
      = 21;
  /**
   * Position 22 is the first past the skipped 2130969947; it holds 2130969948.
   */
  public static final int ATTRS_130_INDEX_22
      = 22;
  public static final int ATTRS_130_INDEX_23
      = 23;
  public static final int ATTRS_130_INDEX_24
      = 24;
  public static final int ATTRS_130_INDEX_25
      = 25;
  public static final int ATTRS_130_INDEX_26
      = 26;
  /**
   * Sixteen values. Constants name positions 0 to 10, 12 and 14. Positions 11, 13 and 15, holding
   * 16844165, 2130969211 and 2130970014, have none.
   */
  public static final int[] ATTRS_131
      =
      {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969201,
        2130969211,
        2130969959,
        2130970014
      };
  public static final int ATTRS_131_INDEX_0
      = 0;
  public static final int ATTRS_131_INDEX_1
      = 1;
  public static final int ATTRS_131_INDEX_2
      = 2;
  public static final int ATTRS_131_INDEX_3
      = 3;
  public static final int ATTRS_131_INDEX_4
      = 4;
  public static final int ATTRS_131_INDEX_5
      = 5;
  public static final int ATTRS_131_INDEX_6
      = 6;
  public static final int ATTRS_131_INDEX_7
      = 7;
  public static final int ATTRS_131_INDEX_8
      = 8;
  public static final int ATTRS_131_INDEX_9
      = 9;
  public static final int ATTRS_131_INDEX_10
      = 10;
  /**
   * Position 12 holds 2130969201; position 11 before it has no constant.
   */
  public static final int ATTRS_131_INDEX_12
      = 12;
  /**
   * Position 14 holds 2130969959; neither neighbouring position has a constant.
   */
  public static final int ATTRS_131_INDEX_14
      = 14;
  public static final int[] ATTRS_132
      =
      {
        2130970009
      };
  /**
   * Sole value 2130970009, read at position 0 through this constant.
   */
  public static final int ATTRS_132_INDEX_0
      = 0;
  /**
   * Seventy-four values. Constants name every position from 0 to 73 except 62 and 63, which hold
   * 2130969794 and 2130969802. Positions 7 to 17 hold the run 2130968713 to 2130968723, so
   * ATTRS_133_INDEX_10 yields 2130968716.
   */
  public static final int[] ATTRS_133
      =
      {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968718,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968723,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130969028,
        2130969029,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969122,
        2130969123,
        2130969128,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969650,
        2130969651,
        2130969652,
        2130969653,
        2130969654,
        2130969675,
        2130969676,
        2130969677,
        2130969733,
        2130969734,
        2130969735,
        2130969794,
        2130969802,
        2130969883,
        2130969884,
        2130969885,
        2130969886,
        2130969887,
        2130969888,
        2130969889,
        2130969917,
        2130969918,
        2130969919
      };
  public static final int ATTRS_133_INDEX_0
      = 0;
  public static final int ATTRS_133_INDEX_1
      = 1;
  public static final int ATTRS_133_INDEX_2
      = 2;
  public static final int ATTRS_133_INDEX_3
      = 3;
  public static final int ATTRS_133_INDEX_4
      = 4;
  public static final int ATTRS_133_INDEX_5
      = 5;
  public static final int ATTRS_133_INDEX_6
      = 6;
  public static final int ATTRS_133_INDEX_7
      = 7;
  public static final int ATTRS_133_INDEX_8
      = 8;
  public static final int ATTRS_133_INDEX_9
      = 9;
  public static final int ATTRS_133_INDEX_10
      = 10;
  public static final int ATTRS_133_INDEX_11
      = 11;
  public static final int ATTRS_133_INDEX_12
      = 12;
  public static final int ATTRS_133_INDEX_13
      = 13;
  public static final int ATTRS_133_INDEX_14
      = 14;
  public static final int ATTRS_133_INDEX_15
      = 15;
  public static final int ATTRS_133_INDEX_16
      = 16;
  public static final int ATTRS_133_INDEX_17
      = 17;
  public static final int ATTRS_133_INDEX_18
      = 18;
  public static final int ATTRS_133_INDEX_19
      = 19;
  public static final int ATTRS_133_INDEX_20
      = 20;
  public static final int ATTRS_133_INDEX_21
      = 21;
  public static final int ATTRS_133_INDEX_22
      = 22;
  public static final int ATTRS_133_INDEX_23
      = 23;
  public static final int ATTRS_133_INDEX_24
      = 24;
  public static final int ATTRS_133_INDEX_25
      = 25;
  public static final int ATTRS_133_INDEX_26
      = 26;
  public static final int ATTRS_133_INDEX_27
      = 27;
  public static final int ATTRS_133_INDEX_28
      = 28;
  public static final int ATTRS_133_INDEX_29
      = 29;
  public static final int ATTRS_133_INDEX_30
      = 30;
  public static final int ATTRS_133_INDEX_31
      = 31;
  public static final int ATTRS_133_INDEX_32
      = 32;
  public static final int ATTRS_133_INDEX_33
      = 33;
  public static final int ATTRS_133_INDEX_34
      = 34;
  public static final int ATTRS_133_INDEX_35
      = 35;
  public static final int ATTRS_133_INDEX_36
      = 36;
  public static final int ATTRS_133_INDEX_37
      = 37;
  public static final int ATTRS_133_INDEX_38
      = 38;
  public static final int ATTRS_133_INDEX_39
      = 39;
  public static final int ATTRS_133_INDEX_40
      = 40;
  public static final int ATTRS_133_INDEX_41
      = 41;
  public static final int ATTRS_133_INDEX_42
      = 42;
  public static final int ATTRS_133_INDEX_43
      = 43;
  public static final int ATTRS_133_INDEX_44
      = 44;
  public static final int ATTRS_133_INDEX_45
      = 45;
  public static final int ATTRS_133_INDEX_46
      = 46;
  public static final int ATTRS_133_INDEX_47
      = 47;
  public static final int ATTRS_133_INDEX_48
      = 48;
  public static final int ATTRS_133_INDEX_49
      = 49;
  public static final int ATTRS_133_INDEX_50
      = 50;
  public static final int ATTRS_133_INDEX_51
      = 51;
  public static final int ATTRS_133_INDEX_52
      = 52;
  public static final int ATTRS_133_INDEX_53
      = 53;
  public static final int ATTRS_133_INDEX_54
      = 54;
  public static final int ATTRS_133_INDEX_55
      = 55;
  public static final int ATTRS_133_INDEX_56
      = 56;
  public static final int ATTRS_133_INDEX_57
      = 57;
  public static final int ATTRS_133_INDEX_58
      = 58;
  public static final int ATTRS_133_INDEX_59
      = 59;
  public static final int ATTRS_133_INDEX_60
      = 60;
  /**
   * Position 61 holds 2130969735; the next named position is 64.
   */
  public static final int ATTRS_133_INDEX_61
      = 61;
  /**
   * Position 64 holds 2130969883, the first named position after the two unnamed ones.
   */
  public static final int ATTRS_133_INDEX_64
      = 64;
  public static final int ATTRS_133_INDEX_65
      = 65;
  public static final int ATTRS_133_INDEX_66
      = 66;
  public static final int ATTRS_133_INDEX_67
      = 67;
  public static final int ATTRS_133_INDEX_68
      = 68;
  public static final int ATTRS_133_INDEX_69
      = 69;
  public static final int ATTRS_133_INDEX_70
      = 70;
  public static final int ATTRS_133_INDEX_71
      = 71;
  public static final int ATTRS_133_INDEX_72
      = 72;
  /**
   * Last position: 73 selects 2130969919, so ATTRS_133.length is 74.
   */
  public static final int ATTRS_133_INDEX_73
      = 73;
  /**
   * Three values, each named: position 0 holds 16842804, and positions 1 and 2 hold 2130969109 and
   * 2130969110.
   */
  public static final int[] ATTRS_134
      =
      {
        16842804,
        2130969109,
        2130969110
      };
  public static final int ATTRS_134_INDEX_0
      = 0;
  public static final int ATTRS_134_INDEX_1
      = 1;
  public static final int ATTRS_134_INDEX_2
      = 2;
  /**
   * Thirty values without constants. Positions 5 to 10 hold the run 2130968943 to 2130968948,
   * which also fills positions 3 to 8 of ATTRS_1.
   */
  public static final int[] ATTRS_135
      =
      {
        16842927,
        16843072,
        2130968731,
        2130968845,
        2130968846,
        2130968943,
        2130968944,
        2130968945,
        2130968946,
        2130968947,
        2130968948,
        2130969445,
        2130969447,
        2130969536,
        2130969547,
        2130969614,
        2130969615,
        2130969731,
        2130969912,
        2130969914,
        2130969915,
        2130970071,
        2130970075,
        2130970076,
        2130970077,
        2130970078,
        2130970079,
        2130970080,
        2130970083,
        2130970084
      };
  /**
   * Nine values without constants.
   */
  public static final int[] ATTRS_136
      =
      {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968667,
        2130969831
      };
  /**
   * Twelve values without constants; positions 0 to 8 hold the run 16843552 to 16843560.
   */
  public static final int[] ATTRS_137
      =
      {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130970116
      };
  /**
   * Eleven values without constants.
   */
  public static final int[] ATTRS_138
      =
      {
        16842960,
        2130968656,
        2130968936,
        2130968937,
        2130969089,
        2130969347,
        2130969602,
        2130969655,
        2130969880,
        2130970117,
        2130970119
      };
  /**
   * Five values without constants. Positions 1 to 4 hold the run 2130969759 to 2130969762, and
   * position 0 holds 2130968940, the second value of ATTRS_123.
   */
  public static final int[] ATTRS_139
      =
      {
        2130968940,
        2130969759,
        2130969760,
        2130969761,
        2130969762
      };
  /**
   * Five values without constants.
   */
  public static final int[] ATTRS_140
      =
      {
        16842752,
        16842970,
        2130969639,
        2130969642,
        2130970025
      };
  /**
   * Three values without constants: 16842964, then the consecutive pair 2130968667 and 2130968668.
   */
  public static final int[] ATTRS_141
      =
      {
        16842964,
        2130968667,
        2130968668
      };
  /**
   * Sole value 16842948, which also opens ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_111.
   */
  public static final int[] ATTRS_142
      =
      {
        16842948
      };
  /**
   * Three values without constants: 16842960 comes first, followed by the consecutive pair
   * 16842994 and 16842995.
   */
  public static final int[] ATTRS_143
      =
      {
        16842960,
        16842994,
        16842995
      };
}

/*
 * Supplies int Android resource ids to callers that need a resource id. A total of 195 fields get
 * hex literals once in the static initializer, and 39 more copy their values from
 * com.telterio.main.R.string when the class initializes. Each literal name is resourceUpper or
 * resourceLower, then a letter, then an optional digit from 0 to 2; only upper letters A to M
 * carry a digit-2 field. Every literal shares the upper bits 0x7f15. The eight name runs rise from
 * end to end with no value repeated.
 */
package app.res;

/**
 * Final with only static members, so an instance would carry no state; read fields by class name,
 * as in ResourceIdBlockL.resourceUpperA.
 */
public final class ResourceIdBlockL {


    /**
     * Has no initializer here, so the compiler requires the static block to assign it exactly
     * once. For the same reason it is not a constant variable: callers read it from the class at
     * run time instead of inlining it, and it cannot label a switch case.
     */
    public static final int resourceUpperA;

    /**
     * resourceUpperA0 is 0x7f1503ee, far from resourceUpperA at 0x7f150159, because the digit
     * names a different run, not a nearby entry.
     */
    public static final int resourceUpperA0;

    /**
     * Upper digit-1 values span 0x0549 to 0x061f in their low half, and they start just after the
     * lower digit-1 run ends at 0x0540.
     */
    public static final int resourceUpperA1;

    /**
     * Upper digit-2 values exist only for A to M. They span 0x06f1 to 0x0712 and are the largest
     * literals in the class.
     */
    public static final int resourceUpperA2;

    /**
     * In each run B sits above A: 0x016f over 0x0159, 0x0409 over 0x03ee, 0x054a over 0x0549 and
     * 0x06f5 over 0x06f1.
     */
    public static final int resourceUpperB;

    public static final int resourceUpperB0;

    public static final int resourceUpperB1;

    public static final int resourceUpperB2;

    public static final int resourceUpperC;

    public static final int resourceUpperC0;

    public static final int resourceUpperC1;

    public static final int resourceUpperC2;

    public static final int resourceUpperD;

    public static final int resourceUpperD0;

    public static final int resourceUpperD1;

    public static final int resourceUpperD2;

    public static final int resourceUpperE;

    public static final int resourceUpperE0;

    public static final int resourceUpperE1;

    public static final int resourceUpperE2;

    public static final int resourceUpperF;

    public static final int resourceUpperF0;

    public static final int resourceUpperF1;

    public static final int resourceUpperF2;

    public static final int resourceUpperG;

    public static final int resourceUpperG0;

    public static final int resourceUpperG1;

    public static final int resourceUpperG2;

    public static final int resourceUpperH;

    public static final int resourceUpperH0;

    public static final int resourceUpperH1;

    public static final int resourceUpperH2;

    public static final int resourceUpperI;

    public static final int resourceUpperI0;

    public static final int resourceUpperI1;

    public static final int resourceUpperI2;

    public static final int resourceUpperJ;

    public static final int resourceUpperJ0;

    public static final int resourceUpperJ1;

    public static final int resourceUpperJ2;

    public static final int resourceUpperK;

    public static final int resourceUpperK0;

    public static final int resourceUpperK1;

    public static final int resourceUpperK2;

    public static final int resourceUpperL;

    public static final int resourceUpperL0;

    public static final int resourceUpperL1;

    public static final int resourceUpperL2;

    public static final int resourceUpperM;

    public static final int resourceUpperM0;

    public static final int resourceUpperM1;

    /**
     * resourceUpperM2, at 0x0712, is the last digit-2 upper field and the largest literal in the
     * class.
     */
    public static final int resourceUpperM2;

    /**
     * From N onward each upper letter has three fields, so a reference to resourceUpperN2 or any
     * later upper digit-2 name does not compile.
     */
    public static final int resourceUpperN;

    public static final int resourceUpperN0;

    public static final int resourceUpperN1;

    public static final int resourceUpperO;

    public static final int resourceUpperO0;

    public static final int resourceUpperO1;

    public static final int resourceUpperP;

    public static final int resourceUpperP0;

    public static final int resourceUpperP1;

    public static final int resourceUpperQ;

    public static final int resourceUpperQ0;

    public static final int resourceUpperQ1;

    public static final int resourceUpperR;

    public static final int resourceUpperR0;

    public static final int resourceUpperR1;

    public static final int resourceUpperS;

    public static final int resourceUpperS0;

    public static final int resourceUpperS1;

    public static final int resourceUpperT;

    public static final int resourceUpperT0;

    public static final int resourceUpperT1;

    public static final int resourceUpperU;

    public static final int resourceUpperU0;

    public static final int resourceUpperU1;

    public static final int resourceUpperV;

    public static final int resourceUpperV0;

    public static final int resourceUpperV1;

    public static final int resourceUpperW;

    public static final int resourceUpperW0;

    public static final int resourceUpperW1;

    public static final int resourceUpperX;

    public static final int resourceUpperX0;

    public static final int resourceUpperX1;

    public static final int resourceUpperY;

    public static final int resourceUpperY0;

    public static final int resourceUpperY1;

    public static final int resourceUpperZ;

    public static final int resourceUpperZ0;

    /**
     * resourceUpperZ1 at 0x061f is one below resourceLowerA2 at 0x0620, so those two runs touch.
     */
    public static final int resourceUpperZ1;

    /**
     * The lower base run opens the ordering at 0x0007, the smallest literal here, and climbs to
     * 0x0157, two below resourceUpperA at 0x0159.
     */
    public static final int resourceLowerA;

    /**
     * Lower digit-0 values run from 0x0286 to 0x03e8 and start one above resourceUpperZ at 0x0285.
     */
    public static final int resourceLowerA0;

    /**
     * Lower digit-1 values run from 0x0462 to 0x0540. They sit between the end of upper digit-0 at
     * 0x045e and the start of upper digit-1 at 0x0549.
     */
    public static final int resourceLowerA1;

    /**
     * Lower digit-2 covers every letter from 0x0620 to 0x06ed and stops just below resourceUpperA2
     * at 0x06f1.
     */
    public static final int resourceLowerA2;

    public static final int resourceLowerB;

    public static final int resourceLowerB0;

    public static final int resourceLowerB1;

    public static final int resourceLowerB2;

    public static final int resourceLowerC;

    public static final int resourceLowerC0;

    public static final int resourceLowerC1;

    public static final int resourceLowerC2;

    public static final int resourceLowerD;

    public static final int resourceLowerD0;

    public static final int resourceLowerD1;

    public static final int resourceLowerD2;

    public static final int resourceLowerE;

    public static final int resourceLowerE0;

    public static final int resourceLowerE1;

    public static final int resourceLowerE2;

    public static final int resourceLowerF;

    public static final int resourceLowerF0;

    public static final int resourceLowerF1;

    public static final int resourceLowerF2;

    public static final int resourceLowerG;

    public static final int resourceLowerG0;

    public static final int resourceLowerG1;

    public static final int resourceLowerG2;

    public static final int resourceLowerH;

    public static final int resourceLowerH0;

    public static final int resourceLowerH1;

    public static final int resourceLowerH2;

    public static final int resourceLowerI;

    public static final int resourceLowerI0;

    public static final int resourceLowerI1;

    public static final int resourceLowerI2;

    public static final int resourceLowerJ;

    public static final int resourceLowerJ0;

    public static final int resourceLowerJ1;

    public static final int resourceLowerJ2;

    public static final int resourceLowerK;

    public static final int resourceLowerK0;

    public static final int resourceLowerK1;

    public static final int resourceLowerK2;

    public static final int resourceLowerL;

    public static final int resourceLowerL0;

    public static final int resourceLowerL1;

    public static final int resourceLowerL2;

    public static final int resourceLowerM;

    public static final int resourceLowerM0;

    public static final int resourceLowerM1;

    public static final int resourceLowerM2;

    public static final int resourceLowerN;

    public static final int resourceLowerN0;

    public static final int resourceLowerN1;

    public static final int resourceLowerN2;

    public static final int resourceLowerO;

    public static final int resourceLowerO0;

    public static final int resourceLowerO1;

    public static final int resourceLowerO2;

    public static final int resourceLowerP;

    public static final int resourceLowerP0;

    public static final int resourceLowerP1;

    public static final int resourceLowerP2;

    public static final int resourceLowerQ;

    public static final int resourceLowerQ0;

    public static final int resourceLowerQ1;

    public static final int resourceLowerQ2;

    public static final int resourceLowerR;

    public static final int resourceLowerR0;

    public static final int resourceLowerR1;

    public static final int resourceLowerR2;

    public static final int resourceLowerS;

    public static final int resourceLowerS0;

    public static final int resourceLowerS1;

    public static final int resourceLowerS2;

    public static final int resourceLowerT;

    public static final int resourceLowerT0;

    public static final int resourceLowerT1;

    public static final int resourceLowerT2;

    public static final int resourceLowerU;

    public static final int resourceLowerU0;

    public static final int resourceLowerU1;

    public static final int resourceLowerU2;

    public static final int resourceLowerV;

    public static final int resourceLowerV0;

    public static final int resourceLowerV1;

    public static final int resourceLowerV2;

    public static final int resourceLowerW;

    public static final int resourceLowerW0;

    public static final int resourceLowerW1;

    public static final int resourceLowerW2;

    public static final int resourceLowerX;

    public static final int resourceLowerX0;

    public static final int resourceLowerX1;

    public static final int resourceLowerX2;

    public static final int resourceLowerY;

    public static final int resourceLowerY0;

    public static final int resourceLowerY1;

    public static final int resourceLowerY2;

    public static final int resourceLowerZ;

    public static final int resourceLowerZ0;

    public static final int resourceLowerZ1;

    /**
     * This is the last declared literal field, and it is assigned at the end of the static block.
     */
    public static final int resourceLowerZ2;

    static {
        // Runs once when the class initializes and makes 195 literal assignments, one for each
        // blank final. None reads another field, so the line order does not affect any value.
        // 0x7f150159 equals 2,132,083,033, and like every literal here it is below 0x80000000, so
        // the int is positive.
        resourceUpperA = 0x7f150159;
        resourceUpperA0 = 0x7f1503ee;
        resourceUpperA1 = 0x7f150549;
        resourceUpperA2 = 0x7f1506f1;
        resourceUpperB = 0x7f15016f;
        resourceUpperB0 = 0x7f150409;
        resourceUpperB1 = 0x7f15054a;
        resourceUpperB2 = 0x7f1506f5;
        resourceUpperC = 0x7f150172;
        resourceUpperC0 = 0x7f15040f;
        resourceUpperC1 = 0x7f150551;
        resourceUpperC2 = 0x7f1506f7;
        resourceUpperD = 0x7f150179;
        resourceUpperD0 = 0x7f150415;
        resourceUpperD1 = 0x7f150553;
        resourceUpperD2 = 0x7f1506f9;
        // E jumps from D's 0x0179 to 0x0192, a step of 25.
        resourceUpperE = 0x7f150192;
        resourceUpperE0 = 0x7f150417;
        resourceUpperE1 = 0x7f150567;
        resourceUpperE2 = 0x7f1506fd;
        resourceUpperF = 0x7f1501a1;
        resourceUpperF0 = 0x7f15041d;
        resourceUpperF1 = 0x7f150572;
        resourceUpperF2 = 0x7f150700;
        resourceUpperG = 0x7f1501a2;
        resourceUpperG0 = 0x7f150424;
        resourceUpperG1 = 0x7f150573;
        resourceUpperG2 = 0x7f150701;
        // H at 0x01bb is 25 above G at 0x01a2, while H0 at 0x0425 is only one above G0 at 0x0424,
        // so the steps differ from run to run.
        resourceUpperH = 0x7f1501bb;
        resourceUpperH0 = 0x7f150425;
        resourceUpperH1 = 0x7f150580;
        resourceUpperH2 = 0x7f15070c;
        resourceUpperI = 0x7f1501be;
        resourceUpperI0 = 0x7f150427;
        resourceUpperI1 = 0x7f150590;
        resourceUpperI2 = 0x7f15070d;
        resourceUpperJ = 0x7f1501cf;
        resourceUpperJ0 = 0x7f15042d;
        resourceUpperJ1 = 0x7f150592;
        resourceUpperJ2 = 0x7f15070f;
        resourceUpperK = 0x7f1501d0;
        resourceUpperK0 = 0x7f150437;
        resourceUpperK1 = 0x7f1505a1;
        resourceUpperK2 = 0x7f150710;
        resourceUpperL = 0x7f1501d4;
        resourceUpperL0 = 0x7f15043b;
        resourceUpperL1 = 0x7f1505a3;
        resourceUpperL2 = 0x7f150711;
        resourceUpperM = 0x7f1501dc;
        resourceUpperM0 = 0x7f15043c;
        resourceUpperM1 = 0x7f1505a9;
        resourceUpperM2 = 0x7f150712;
        // N starts the three-field upper letters; from here to Z there are no upper digit-2
        // assignments.
        resourceUpperN = 0x7f1501e4;
        resourceUpperN0 = 0x7f15043f;
        resourceUpperN1 = 0x7f1505ae;
        resourceUpperO = 0x7f1501e6;
        resourceUpperO0 = 0x7f150441;
        resourceUpperO1 = 0x7f1505b1;
        resourceUpperP = 0x7f1501e7;
        resourceUpperP0 = 0x7f150445;
        resourceUpperP1 = 0x7f1505c5;
        resourceUpperQ = 0x7f1501ed;
        resourceUpperQ0 = 0x7f15044c;
        resourceUpperQ1 = 0x7f1505da;
        resourceUpperR = 0x7f1501fd;
        resourceUpperR0 = 0x7f15044d;
        resourceUpperR1 = 0x7f1505e8;
        resourceUpperS = 0x7f150204;
        resourceUpperS0 = 0x7f15044f;
        resourceUpperS1 = 0x7f1505fa;
        resourceUpperT = 0x7f150205;
        resourceUpperT0 = 0x7f150451;
        resourceUpperT1 = 0x7f15060a;
        resourceUpperU = 0x7f150229;
        resourceUpperU0 = 0x7f150455;
        resourceUpperU1 = 0x7f15060e;
        // V at 0x0267 is 62 above U at 0x0229, the widest step in the upper base run.
        resourceUpperV = 0x7f150267;
        resourceUpperV0 = 0x7f150456;
        resourceUpperV1 = 0x7f15060f;
        resourceUpperW = 0x7f150272;
        resourceUpperW0 = 0x7f150458;
        resourceUpperW1 = 0x7f150617;
        resourceUpperX = 0x7f150278;
        resourceUpperX0 = 0x7f15045a;
        resourceUpperX1 = 0x7f15061c;
        resourceUpperY = 0x7f15027f;
        resourceUpperY0 = 0x7f15045c;
        resourceUpperY1 = 0x7f15061e;
        resourceUpperZ = 0x7f150285;
        resourceUpperZ0 = 0x7f15045e;
        resourceUpperZ1 = 0x7f15061f;
        // Lower assignments begin with the smallest value in the block, 0x0007; the next,
        // resourceLowerB at 0x0033, is 44 higher.
        resourceLowerA = 0x7f150007;
        resourceLowerA0 = 0x7f150286;
        resourceLowerA1 = 0x7f150462;
        resourceLowerA2 = 0x7f150620;
        resourceLowerB = 0x7f150033;
        resourceLowerB0 = 0x7f15028c;
        resourceLowerB1 = 0x7f150468;
        resourceLowerB2 = 0x7f15062e;
        resourceLowerC = 0x7f150036;
        resourceLowerC0 = 0x7f15028d;
        resourceLowerC1 = 0x7f150473;
        resourceLowerC2 = 0x7f15062f;
        resourceLowerD = 0x7f15003c;
        resourceLowerD0 = 0x7f15028e;
        resourceLowerD1 = 0x7f150474;
        resourceLowerD2 = 0x7f150630;
        resourceLowerE = 0x7f150047;
        resourceLowerE0 = 0x7f1502a4;
        resourceLowerE1 = 0x7f150477;
        resourceLowerE2 = 0x7f150631;
        resourceLowerF = 0x7f150049;
        resourceLowerF0 = 0x7f1502a8;
        resourceLowerF1 = 0x7f15047e;
        resourceLowerF2 = 0x7f150632;
        resourceLowerG = 0x7f15004a;
        resourceLowerG0 = 0x7f1502df;
        resourceLowerG1 = 0x7f150484;
        resourceLowerG2 = 0x7f150636;
        resourceLowerH = 0x7f150055;
        resourceLowerH0 = 0x7f1502e8;
        resourceLowerH1 = 0x7f150485;
        resourceLowerH2 = 0x7f150657;
        resourceLowerI = 0x7f150056;
        resourceLowerI0 = 0x7f1502e9;
        resourceLowerI1 = 0x7f150492;
        resourceLowerI2 = 0x7f150659;
        resourceLowerJ = 0x7f15005d;
        resourceLowerJ0 = 0x7f1502ec;
        resourceLowerJ1 = 0x7f150494;
        resourceLowerJ2 = 0x7f150667;
        resourceLowerK = 0x7f15006d;
        resourceLowerK0 = 0x7f1502f1;
        resourceLowerK1 = 0x7f150497;
        resourceLowerK2 = 0x7f15066b;
        resourceLowerL = 0x7f15006e;
        resourceLowerL0 = 0x7f1502f3;
        resourceLowerL1 = 0x7f150498;
        resourceLowerL2 = 0x7f150675;
        resourceLowerM = 0x7f150070;
        resourceLowerM0 = 0x7f1502f4;
        resourceLowerM1 = 0x7f15049a;
        resourceLowerM2 = 0x7f150677;
        resourceLowerN = 0x7f150076;
        resourceLowerN0 = 0x7f1502f5;
        resourceLowerN1 = 0x7f15049b;
        resourceLowerN2 = 0x7f15067c;
        resourceLowerO = 0x7f150078;
        resourceLowerO0 = 0x7f1502f7;
        // O1 at 0x04f8 is 93 above N1 at 0x049b, the widest step in the lower digit-1 run.
        resourceLowerO1 = 0x7f1504f8;
        resourceLowerO2 = 0x7f150680;
        resourceLowerP = 0x7f150090;
        resourceLowerP0 = 0x7f1502fb;
        resourceLowerP1 = 0x7f150517;
        resourceLowerP2 = 0x7f150684;
        resourceLowerQ = 0x7f1500a3;
        resourceLowerQ0 = 0x7f150303;
        resourceLowerQ1 = 0x7f150519;
        resourceLowerQ2 = 0x7f150685;
        resourceLowerR = 0x7f1500b5;
        resourceLowerR0 = 0x7f150316;
        resourceLowerR1 = 0x7f15051b;
        resourceLowerR2 = 0x7f150698;
        resourceLowerS = 0x7f1500c5;
        resourceLowerS0 = 0x7f150319;
        resourceLowerS1 = 0x7f150522;
        resourceLowerS2 = 0x7f15069c;
        resourceLowerT = 0x7f1500cb;
        resourceLowerT0 = 0x7f15031b;
        resourceLowerT1 = 0x7f150526;
        resourceLowerT2 = 0x7f15069e;
        resourceLowerU = 0x7f1500d4;
        resourceLowerU0 = 0x7f15031c;
        resourceLowerU1 = 0x7f15052d;
        resourceLowerU2 = 0x7f1506aa;
        resourceLowerV = 0x7f1500df;
        resourceLowerV0 = 0x7f15031d;
        resourceLowerV1 = 0x7f15052f;
        resourceLowerV2 = 0x7f1506ac;
        resourceLowerW = 0x7f1500e3;
        // W0 at 0x038c is 111 above V0 at 0x031d, the widest step in the lower digit-0 run.
        resourceLowerW0 = 0x7f15038c;
        resourceLowerW1 = 0x7f150534;
        resourceLowerW2 = 0x7f1506ae;
        // X jumps from W's 0x00e3 to 0x0137, a step of 84.
        resourceLowerX = 0x7f150137;
        resourceLowerX0 = 0x7f15038e;
        resourceLowerX1 = 0x7f150535;
        resourceLowerX2 = 0x7f1506d0;
        resourceLowerY = 0x7f15013b;
        resourceLowerY0 = 0x7f150397;
        resourceLowerY1 = 0x7f15053a;
        resourceLowerY2 = 0x7f1506d9;
        resourceLowerZ = 0x7f150157;
        resourceLowerZ0 = 0x7f1503e8;
        resourceLowerZ1 = 0x7f150540;
        // This is the final assignment, and the compiler rejects the class if any blank final
        // above is still unassigned here.
        resourceLowerZ2 = 0x7f1506ed;
    }

    // Named by their resources.
    public static final int addressLineRequired = com.telterio.main.R.string.address_line_required;
    /**
     * Like the rest of this list, the value is copied from com.telterio.main.R.string when the
     * class initializes. Java runs static initializers in textual order, so this happens after the
     * literal block above.
     */
    public static final int addressTypeRequired = com.telterio.main.R.string.address_type_required;
    public static final int app_info = com.telterio.main.R.string.app_info;
    public static final int app_name = com.telterio.main.R.string.app_name;
    public static final int cityRequired = com.telterio.main.R.string.city_required;
    public static final int closed = com.telterio.main.R.string.closed;
    public static final int color_button = com.telterio.main.R.string.color_button;
    public static final int completed_counter = com.telterio.main.R.string.completed_counter;
    public static final int currencySymbol = com.telterio.main.R.string.currency_symbol;
    public static final int currentOrderError = com.telterio.main.R.string.current_order_error;
    public static final int detailAddressRequired = com.telterio.main.R.string.detail_address_required;
    public static final int districtRequired = com.telterio.main.R.string.district_required;
    /**
     * error_message, genericError, genericErrorMessage and somethingWrong each read a different
     * R.string entry, so choose the field by the R name of the text needed.
     */
    public static final int error_message = com.telterio.main.R.string.error_message;
    public static final int freeProductsLabel = com.telterio.main.R.string.free_products_label;
    public static final int free_product_redeemed = com.telterio.main.R.string.free_product_redeemed;
    public static final int genericError = com.telterio.main.R.string.generic_error;
    public static final int genericErrorMessage = com.telterio.main.R.string.generic_error_message;
    public static final int itemsRemaining = com.telterio.main.R.string.items_remaining;
    public static final int km_away = com.telterio.main.R.string.km_away;
    public static final int locationOffMessage = com.telterio.main.R.string.location_off_message;
    public static final int multiSelectionLabel = com.telterio.main.R.string.multi_selection_label;
    /**
     * noInternet reads R.string.no_internet, while no_internet_connection below reads a separate
     * entry, so the two ids are not interchangeable.
     */
    public static final int noInternet = com.telterio.main.R.string.no_internet;
    /**
     * noStoreMessage reads R.string.no_store_message, while no_stores_message reads a different
     * entry that differs by one letter.
     */
    public static final int noStoreMessage = com.telterio.main.R.string.no_store_message;
    public static final int no_internet_connection = com.telterio.main.R.string.no_internet_connection;
    public static final int no_rewards_available = com.telterio.main.R.string.no_rewards_available;
    public static final int no_stores_message = com.telterio.main.R.string.no_stores_message;
    public static final int offerApplied = com.telterio.main.R.string.offer_applied;
    public static final int offerMessageConnector = com.telterio.main.R.string.offer_message_connector;
    public static final int offerMessagePrefix = com.telterio.main.R.string.offer_message_prefix;
    public static final int offerTypeQuote = com.telterio.main.R.string.offer_type_quote;
    public static final int open = com.telterio.main.R.string.open;
    public static final int open24x7_hours = com.telterio.main.R.string.open24x7_hours;
    public static final int pickupTitle = com.telterio.main.R.string.pickup_title;
    public static final int quantityLabel = com.telterio.main.R.string.quantity_label;
    /**
     * selectionLabel and multiSelectionLabel read separate entries, as does quantityLabel.
     */
    public static final int selectionLabel = com.telterio.main.R.string.selection_label;
    public static final int somethingWrong = com.telterio.main.R.string.something_wrong;
    public static final int stamps = com.telterio.main.R.string.stamps;
    public static final int storeUnavailable = com.telterio.main.R.string.store_unavailable;
    /**
     * Names in this list mix camelCase and the resources' snake_case, so when tracing a string,
     * search for both spellings.
     */
    public static final int unable_to_connect_server_try_later = com.telterio.main.R.string.unable_to_connect_server_try_later;
}

/*
 * Supplies int Android resource ids that callers pass wherever a resource id is expected. Two
 * hundred and two fields get hex literals in the static initializer, and seventeen more copy their
 * values from com.telterio.main.R.layout when the class initializes. Each literal name is
 * resourceUpper or resourceLower, then a letter, then an optional digit from 0 to 2; upper letters
 * U to Z have no digit-2 field. Every literal shares the upper 16 bits 0x7f0e. Across the eight
 * name runs the low halves rise strictly from end to end, so no two literal fields hold the same
 * id.
 */
package app.res;

/**
 * Final, so it cannot be subclassed, and it declares no constructor, so Java adds a public
 * no-argument one; an instance would hold no state, since every member is static and callers read
 * fields as ResourceIdBlockJ.name.
 */
public final class ResourceIdBlockJ {


    /**
     * Blank final: the static block must assign it exactly once or the class fails to compile.
     * With no initializer here it is not a constant variable, so callers read it from the class at
     * run time instead of inlining it, it cannot label a switch case, and the first read triggers
     * class initialization.
     */
    public static final int resourceUpperA;

    /**
     * The digit marks a separate run, not a nearby entry: resourceUpperA is 0x0059 in its low
     * half, A0 is 0x00e8, A1 is 0x01ac and A2 is 0x025c, and each sits in a different ascending
     * run.
     */
    public static final int resourceUpperA0;

    /**
     * The upper digit-1 run covers low halves 0x01ac through 0x01f8 and starts two above
     * resourceLowerZ1 at 0x01aa.
     */
    public static final int resourceUpperA1;

    /**
     * The upper digit-2 run covers only letters A to T, from 0x025c to 0x028b, and holds the
     * largest literals in the class.
     */
    public static final int resourceUpperA2;

    /**
     * B through T repeat A's four-field pattern, and in every run B sits above A: 0x005a, 0x00e9,
     * 0x01b3 and 0x025d against 0x0059, 0x00e8, 0x01ac and 0x025c.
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

    /**
     * F0 at 0x0103 is 16 above E0 at 0x00f3, while F is only one above E; the gaps between
     * neighbours vary, so a letter's value cannot be worked out from its position.
     */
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

    public static final int resourceUpperM2;

    public static final int resourceUpperN;

    public static final int resourceUpperN0;

    public static final int resourceUpperN1;

    public static final int resourceUpperN2;

    public static final int resourceUpperO;

    public static final int resourceUpperO0;

    public static final int resourceUpperO1;

    public static final int resourceUpperO2;

    public static final int resourceUpperP;

    public static final int resourceUpperP0;

    public static final int resourceUpperP1;

    public static final int resourceUpperP2;

    public static final int resourceUpperQ;

    public static final int resourceUpperQ0;

    public static final int resourceUpperQ1;

    public static final int resourceUpperQ2;

    public static final int resourceUpperR;

    public static final int resourceUpperR0;

    public static final int resourceUpperR1;

    public static final int resourceUpperR2;

    public static final int resourceUpperS;

    public static final int resourceUpperS0;

    public static final int resourceUpperS1;

    public static final int resourceUpperS2;

    public static final int resourceUpperT;

    public static final int resourceUpperT0;

    public static final int resourceUpperT1;

    /**
     * resourceUpperT2, at 0x028b, is the largest literal in the class and the last digit-2 upper
     * field, because no later upper letter has one.
     */
    public static final int resourceUpperT2;

    /**
     * From U to Z each upper letter has three fields, so a reference to resourceUpperU2 or any
     * later upper digit-2 name does not compile.
     */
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

    /**
     * resourceUpperZ at 0x009a ends the upper base run, and the next literal above it is
     * resourceLowerA0 at 0x009c.
     */
    public static final int resourceUpperZ;

    public static final int resourceUpperZ0;

    public static final int resourceUpperZ1;

    /**
     * The lower base run starts the whole ordering. resourceLowerA at 0x0025 is the smallest
     * literal here, and the run ends at 0x0058, one below resourceUpperA at 0x0059.
     */
    public static final int resourceLowerA;

    /**
     * The lower digit-0 run goes from 0x009c to 0x00e5 and ends just below resourceUpperA0 at
     * 0x00e8.
     */
    public static final int resourceLowerA0;

    /**
     * The lower digit-1 run goes from 0x013f to 0x01aa. It sits between the upper digit-0 run,
     * which ends at 0x013d, and the upper digit-1 run, which starts at 0x01ac.
     */
    public static final int resourceLowerA1;

    /**
     * Every lower letter from A to Z has a digit-2 field. That run spans 0x01f9 to 0x0258, just
     * below the upper digit-2 run that starts at 0x025c.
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
     * resourceLowerZ2 is the last declared literal field; like every blank final above, the static
     * block must assign it.
     */
    public static final int resourceLowerZ2;

    static {
        // Runs once when the JVM first initializes the class and makes 202 assignments, one for
        // each blank final. Each right side is a literal and none reads another field, so the
        // order of the lines has no effect on the values. 0x7f0e0059 is 2,131,624,025 in decimal;
        // every literal here is below 0x80000000, so each is a positive int.
        resourceUpperA = 0x7f0e0059;
        resourceUpperA0 = 0x7f0e00e8;
        resourceUpperA1 = 0x7f0e01ac;
        resourceUpperA2 = 0x7f0e025c;
        resourceUpperB = 0x7f0e005a;
        resourceUpperB0 = 0x7f0e00e9;
        resourceUpperB1 = 0x7f0e01b3;
        resourceUpperB2 = 0x7f0e025d;
        resourceUpperC = 0x7f0e005b;
        resourceUpperC0 = 0x7f0e00ea;
        resourceUpperC1 = 0x7f0e01b6;
        resourceUpperC2 = 0x7f0e025e;
        resourceUpperD = 0x7f0e005d;
        resourceUpperD0 = 0x7f0e00f2;
        resourceUpperD1 = 0x7f0e01ba;
        resourceUpperD2 = 0x7f0e025f;
        resourceUpperE = 0x7f0e005e;
        resourceUpperE0 = 0x7f0e00f3;
        resourceUpperE1 = 0x7f0e01bc;
        // E2 jumps from D2's 0x025f to 0x026c, a step of 13, while E, E0 and E1 rise by one or
        // two; the runs do not advance letter by letter with a fixed stride.
        resourceUpperE2 = 0x7f0e026c;
        resourceUpperF = 0x7f0e005f;
        resourceUpperF0 = 0x7f0e0103;
        resourceUpperF1 = 0x7f0e01c3;
        resourceUpperF2 = 0x7f0e026d;
        resourceUpperG = 0x7f0e0060;
        resourceUpperG0 = 0x7f0e0106;
        resourceUpperG1 = 0x7f0e01cf;
        resourceUpperG2 = 0x7f0e0270;
        resourceUpperH = 0x7f0e0061;
        resourceUpperH0 = 0x7f0e011e;
        resourceUpperH1 = 0x7f0e01d0;
        resourceUpperH2 = 0x7f0e0271;
        resourceUpperI = 0x7f0e0062;
        resourceUpperI0 = 0x7f0e011f;
        resourceUpperI1 = 0x7f0e01d1;
        resourceUpperI2 = 0x7f0e0275;
        // The upper base run jumps here from resourceUpperI at 0x0062 to 0x0078, a step of 22, and
        // still keeps rising.
        resourceUpperJ = 0x7f0e0078;
        resourceUpperJ0 = 0x7f0e0120;
        resourceUpperJ1 = 0x7f0e01d4;
        resourceUpperJ2 = 0x7f0e0277;
        resourceUpperK = 0x7f0e0079;
        resourceUpperK0 = 0x7f0e0121;
        resourceUpperK1 = 0x7f0e01d8;
        resourceUpperK2 = 0x7f0e0278;
        resourceUpperL = 0x7f0e007a;
        resourceUpperL0 = 0x7f0e0122;
        resourceUpperL1 = 0x7f0e01dc;
        resourceUpperL2 = 0x7f0e0279;
        resourceUpperM = 0x7f0e007b;
        resourceUpperM0 = 0x7f0e0123;
        resourceUpperM1 = 0x7f0e01dd;
        resourceUpperM2 = 0x7f0e027a;
        resourceUpperN = 0x7f0e007c;
        resourceUpperN0 = 0x7f0e0127;
        resourceUpperN1 = 0x7f0e01de;
        resourceUpperN2 = 0x7f0e027b;
        resourceUpperO = 0x7f0e007e;
        resourceUpperO0 = 0x7f0e0129;
        resourceUpperO1 = 0x7f0e01e0;
        resourceUpperO2 = 0x7f0e027c;
        resourceUpperP = 0x7f0e007f;
        resourceUpperP0 = 0x7f0e012a;
        resourceUpperP1 = 0x7f0e01e5;
        resourceUpperP2 = 0x7f0e027d;
        resourceUpperQ = 0x7f0e0081;
        resourceUpperQ0 = 0x7f0e012b;
        resourceUpperQ1 = 0x7f0e01e6;
        resourceUpperQ2 = 0x7f0e027f;
        resourceUpperR = 0x7f0e0086;
        resourceUpperR0 = 0x7f0e012c;
        resourceUpperR1 = 0x7f0e01e8;
        resourceUpperR2 = 0x7f0e0280;
        resourceUpperS = 0x7f0e0088;
        resourceUpperS0 = 0x7f0e012d;
        resourceUpperS1 = 0x7f0e01e9;
        resourceUpperS2 = 0x7f0e0281;
        resourceUpperT = 0x7f0e008d;
        resourceUpperT0 = 0x7f0e0130;
        resourceUpperT1 = 0x7f0e01ea;
        // T2 at 0x028b is 10 above S2 at 0x0281 and closes the upper digit-2 run.
        resourceUpperT2 = 0x7f0e028b;
        // From here to Z each letter gets three assignments, which matches the missing digit-2
        // declarations.
        resourceUpperU = 0x7f0e008e;
        resourceUpperU0 = 0x7f0e0131;
        resourceUpperU1 = 0x7f0e01eb;
        resourceUpperV = 0x7f0e0091;
        resourceUpperV0 = 0x7f0e0133;
        resourceUpperV1 = 0x7f0e01ee;
        resourceUpperW = 0x7f0e0097;
        resourceUpperW0 = 0x7f0e0135;
        resourceUpperW1 = 0x7f0e01ef;
        resourceUpperX = 0x7f0e0098;
        resourceUpperX0 = 0x7f0e013b;
        resourceUpperX1 = 0x7f0e01f5;
        resourceUpperY = 0x7f0e0099;
        resourceUpperY0 = 0x7f0e013c;
        resourceUpperY1 = 0x7f0e01f7;
        resourceUpperZ = 0x7f0e009a;
        resourceUpperZ0 = 0x7f0e013d;
        // resourceUpperZ1 at 0x01f8 is one below resourceLowerA2 at 0x01f9, so the upper digit-1
        // run and the lower digit-2 run meet with no gap.
        resourceUpperZ1 = 0x7f0e01f8;
        // Lower assignments begin with 0x0025, the smallest value in the block.
        resourceLowerA = 0x7f0e0025;
        resourceLowerA0 = 0x7f0e009c;
        resourceLowerA1 = 0x7f0e013f;
        resourceLowerA2 = 0x7f0e01f9;
        resourceLowerB = 0x7f0e0026;
        resourceLowerB0 = 0x7f0e00b0;
        resourceLowerB1 = 0x7f0e0140;
        resourceLowerB2 = 0x7f0e01fa;
        resourceLowerC = 0x7f0e0027;
        resourceLowerC0 = 0x7f0e00b2;
        resourceLowerC1 = 0x7f0e0142;
        resourceLowerC2 = 0x7f0e01fb;
        resourceLowerD = 0x7f0e002a;
        resourceLowerD0 = 0x7f0e00b3;
        resourceLowerD1 = 0x7f0e0144;
        resourceLowerD2 = 0x7f0e01fc;
        resourceLowerE = 0x7f0e002e;
        resourceLowerE0 = 0x7f0e00b5;
        resourceLowerE1 = 0x7f0e0145;
        resourceLowerE2 = 0x7f0e01fd;
        resourceLowerF = 0x7f0e002f;
        resourceLowerF0 = 0x7f0e00b6;
        resourceLowerF1 = 0x7f0e0147;
        // F2 leaps from E2's 0x01fd to 0x0219, a step of 28.
        resourceLowerF2 = 0x7f0e0219;
        resourceLowerG = 0x7f0e0030;
        resourceLowerG0 = 0x7f0e00bc;
        resourceLowerG1 = 0x7f0e0149;
        resourceLowerG2 = 0x7f0e021a;
        resourceLowerH = 0x7f0e0031;
        resourceLowerH0 = 0x7f0e00c4;
        resourceLowerH1 = 0x7f0e014e;
        resourceLowerH2 = 0x7f0e021b;
        resourceLowerI = 0x7f0e0032;
        resourceLowerI0 = 0x7f0e00c5;
        resourceLowerI1 = 0x7f0e0153;
        resourceLowerI2 = 0x7f0e021c;
        resourceLowerJ = 0x7f0e0033;
        resourceLowerJ0 = 0x7f0e00c6;
        resourceLowerJ1 = 0x7f0e015a;
        resourceLowerJ2 = 0x7f0e021f;
        resourceLowerK = 0x7f0e0034;
        resourceLowerK0 = 0x7f0e00c8;
        resourceLowerK1 = 0x7f0e015b;
        resourceLowerK2 = 0x7f0e0220;
        resourceLowerL = 0x7f0e0035;
        resourceLowerL0 = 0x7f0e00c9;
        resourceLowerL1 = 0x7f0e015c;
        resourceLowerL2 = 0x7f0e0221;
        resourceLowerM = 0x7f0e0037;
        resourceLowerM0 = 0x7f0e00ca;
        resourceLowerM1 = 0x7f0e015d;
        resourceLowerM2 = 0x7f0e0222;
        resourceLowerN = 0x7f0e0038;
        resourceLowerN0 = 0x7f0e00cd;
        // N1 at 0x016d is 16 above M1 at 0x015d.
        resourceLowerN1 = 0x7f0e016d;
        resourceLowerN2 = 0x7f0e0229;
        resourceLowerO = 0x7f0e003a;
        resourceLowerO0 = 0x7f0e00ce;
        resourceLowerO1 = 0x7f0e016e;
        resourceLowerO2 = 0x7f0e022c;
        resourceLowerP = 0x7f0e0045;
        resourceLowerP0 = 0x7f0e00cf;
        resourceLowerP1 = 0x7f0e016f;
        resourceLowerP2 = 0x7f0e022d;
        resourceLowerQ = 0x7f0e0046;
        resourceLowerQ0 = 0x7f0e00d3;
        resourceLowerQ1 = 0x7f0e0170;
        resourceLowerQ2 = 0x7f0e022e;
        resourceLowerR = 0x7f0e0048;
        resourceLowerR0 = 0x7f0e00d5;
        resourceLowerR1 = 0x7f0e0171;
        // R2 at 0x0245 is 23 above Q2 at 0x022e.
        resourceLowerR2 = 0x7f0e0245;
        resourceLowerS = 0x7f0e0049;
        resourceLowerS0 = 0x7f0e00d6;
        resourceLowerS1 = 0x7f0e0172;
        resourceLowerS2 = 0x7f0e0246;
        resourceLowerT = 0x7f0e004a;
        resourceLowerT0 = 0x7f0e00da;
        resourceLowerT1 = 0x7f0e0173;
        resourceLowerT2 = 0x7f0e024b;
        resourceLowerU = 0x7f0e004b;
        resourceLowerU0 = 0x7f0e00db;
        resourceLowerU1 = 0x7f0e0174;
        resourceLowerU2 = 0x7f0e024c;
        resourceLowerV = 0x7f0e004e;
        resourceLowerV0 = 0x7f0e00dc;
        resourceLowerV1 = 0x7f0e0175;
        resourceLowerV2 = 0x7f0e024d;
        resourceLowerW = 0x7f0e004f;
        resourceLowerW0 = 0x7f0e00e0;
        resourceLowerW1 = 0x7f0e0178;
        resourceLowerW2 = 0x7f0e024f;
        resourceLowerX = 0x7f0e0054;
        resourceLowerX0 = 0x7f0e00e3;
        resourceLowerX1 = 0x7f0e0179;
        resourceLowerX2 = 0x7f0e0256;
        resourceLowerY = 0x7f0e0057;
        resourceLowerY0 = 0x7f0e00e4;
        resourceLowerY1 = 0x7f0e017a;
        resourceLowerY2 = 0x7f0e0257;
        resourceLowerZ = 0x7f0e0058;
        resourceLowerZ0 = 0x7f0e00e5;
        // Z1 at 0x01aa is 48 above Y1 at 0x017a, the widest step in the lower digit-1 run, and it
        // ends that run two below resourceUpperA1.
        resourceLowerZ1 = 0x7f0e01aa;
        // This is the final assignment, and after it the compiler accepts the class only if every
        // blank final has been set.
        resourceLowerZ2 = 0x7f0e0258;
    }

    // Named by their resources.
    public static final int D1 = com.telterio.main.R.layout.d1;
    public static final int b0 = com.telterio.main.R.layout.b0;
    /**
     * Java runs static initializers in textual order, so the literal block above finishes before
     * these copies from R.layout are made; neither side reads the other.
     */
    public static final int beans_use_include_layout = com.telterio.main.R.layout.beans_use_include_layout;
    /**
     * Field names mix camelCase and the layouts' snake_case, so when tracing a layout, search for
     * both spellings.
     */
    public static final int constraint_item_binding = com.telterio.main.R.layout.constraint_item_binding;
    public static final int customisable_content = com.telterio.main.R.layout.customisable_content;
    public static final int customisable_list_binding3 = com.telterio.main.R.layout.customisable_list_binding3;
    /**
     * faq holds the value of R.layout.support_fragment; no layout named faq is referenced, so
     * trace its uses by the R name.
     */
    public static final int faq = com.telterio.main.R.layout.support_fragment;
    public static final int fragmentCategoryHome = com.telterio.main.R.layout.fragment_category_home;
    public static final int gamification_free_spin = com.telterio.main.R.layout.gamification_free_spin;
    public static final int item_check_out_product_details = com.telterio.main.R.layout.item_check_out_product_details;
    public static final int order_confirmation_bottom_sheet = com.telterio.main.R.layout.order_confirmation_bottom_sheet;
    public static final int order_status_include_layout = com.telterio.main.R.layout.order_status_include_layout;
    public static final int past_order_shimmer_layout = com.telterio.main.R.layout.past_order_shimmer_layout;
    /**
     * productCard holds R.layout.delivery_coupons_item_layout, and its field name does not match
     * the layout.
     */
    public static final int productCard = com.telterio.main.R.layout.delivery_coupons_item_layout;
    /**
     * product_detail7 holds R.layout.layout_view_receipt, whose name differs from the field's.
     */
    public static final int product_detail7 = com.telterio.main.R.layout.layout_view_receipt;
    public static final int searchResults = com.telterio.main.R.layout.search_results;
    public static final int tooltipLayout = com.telterio.main.R.layout.tooltip_layout;
}

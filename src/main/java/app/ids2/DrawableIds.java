/*
 * Copies drawable resource ids from the com.telterio.main R class into local constants; each name
 * points at a distinct drawable.
 */
package app.ids2;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int beansIcon = R.drawable.beans_icon;
    public static final int birthdayBeverageIcon = R.drawable.birthday_beverage_icon;
    /**
     * The black, gold and silver tier badges each exist as a plain and an Arabic drawable; none of
     * the red or tier-image drawables has an Arabic variant here.
     */
    public static final int blackTier = R.drawable.black_tier;
    public static final int blackTierArabic = R.drawable.black_tier_arabic;
    public static final int circleHighlighted = R.drawable.circle_highlighted;
    public static final int circleNormal = R.drawable.circle_normal;
    public static final int exclusiveOffersIcon = R.drawable.exclusive_offers_icon;
    public static final int firstTierSeparator = R.drawable.first_tier_separator;
    public static final int goldTier = R.drawable.gold_tier;
    public static final int goldTierArabic = R.drawable.gold_tier_arabic;
    public static final int goldTierImage = R.drawable.gold_tier_image;
    public static final int highEndCoffeeIcon = R.drawable.high_end_coffee_icon;
    /**
     * placeholder and placeholderImage name two different drawables, so swapping one for the other
     * changes what is shown.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderImage = R.drawable.placeholder_image;
    public static final int redTierImage = R.drawable.red_tier_image;
    public static final int seasonalDrinksIcon = R.drawable.seasonal_drinks_icon;
    public static final int silverTier = R.drawable.silver_tier;
    public static final int silverTierArabic = R.drawable.silver_tier_arabic;
    public static final int silverTierImage = R.drawable.silver_tier_image;
    public static final int specialHamperIcon = R.drawable.special_hamper_icon;
}

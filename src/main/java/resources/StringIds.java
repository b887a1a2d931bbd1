/*
 * Gives int names to string ids for payment, wallet, points, reward-dialog and voice prompt
 * messages, each the value of the matching R.string field. The ids must be resolved through a
 * Context or Resources to get text.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringIds {

    private StringIds() {
    }

    /**
     * Upper-case names such as AMOUNT_ERROR sit beside camel and snake case ones; the case differs
     * only in Java, while the resource names on the right are all lower case.
     */
    public static final int AMOUNT_ERROR = R.string.amount_error;
    public static final int ERROR_GENERIC = R.string.error_generic;
    public static final int LESS_POINTS_AMOUNT = R.string.less_points_amount;
    /**
     * LESS_POINTS_AMOUNT and LESS_WALLET_AMOUNT read separate resources, as do
     * WALLET_AMOUNT_ERROR, invalid_wallet_amount and insufficient_wallet_amount, so editing one
     * message's text leaves the others unchanged.
     */
    public static final int LESS_WALLET_AMOUNT = R.string.less_wallet_amount;
    public static final int LOADING = R.string.loading;
    public static final int NO_INTERNET = R.string.no_internet;
    public static final int PAYMENT_MODE_NOT_SELECTED = R.string.payment_mode_not_selected;
    public static final int PAY_HINT = R.string.pay_hint;
    public static final int POINTS_LABEL = R.string.points_label;
    public static final int WALLET_AMOUNT_ERROR = R.string.wallet_amount_error;
    /**
     * Same id as res.Strings.walletLabel.
     */
    public static final int WALLET_LABEL = R.string.wallet_label;
    public static final int amount_limit_exceeded = R.string.amount_limit_exceeded;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int insufficient_wallet_amount = R.string.insufficient_wallet_amount;
    public static final int invalid_points = R.string.invalid_points;
    public static final int invalid_wallet_amount = R.string.invalid_wallet_amount;
    /**
     * noInternetMessage equals res.Strings.noInternetMessage, and NO_INTERNET equals
     * StringRes.noInternet and FaqStringIds.noInternet, since each group reads one R.string field.
     */
    public static final int noInternetMessage = R.string.no_internet_message;
    public static final int not_eligible_for_reward = R.string.not_eligible_for_reward;
    public static final int payment_options_title = R.string.payment_options_title;
    public static final int reward_dialog_negative = R.string.reward_dialog_negative;
    public static final int reward_dialog_positive = R.string.reward_dialog_positive;
    public static final int reward_dialog_title = R.string.reward_dialog_title;
    public static final int voice_cancel_keyword = R.string.voice_cancel_keyword;
    public static final int voice_confirm_keyword = R.string.voice_confirm_keyword;
    public static final int voice_payment_confirmation = R.string.voice_payment_confirmation;
    public static final int voice_payment_prompt = R.string.voice_payment_prompt;
    public static final int voice_retry_prompt = R.string.voice_retry_prompt;
}

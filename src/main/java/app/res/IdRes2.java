/*
 * Gives view ids from R camel-case names, one constant per id; each field takes its value from the
 * R.id field named on its line, so its value is that id's.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes2 {

    /**
     * The private, empty constructor means no code outside the class can create an instance; only
     * the static fields are read.
     */
    private IdRes2() {
    }

    public static final int animationView = R.id.animation_view;
    public static final int descriptionText = R.id.description_text;
    public static final int footerText = R.id.footer_text;
    public static final int headerImage = R.id.header_image;
    public static final int iconImage = R.id.icon_image;
    public static final int infoText = R.id.info_text;
    public static final int messageText = R.id.message_text;
    /**
     * The five otpInput fields map in order to otp_input1 through otp_input5, so otpInput1 is the
     * first box's id.
     */
    public static final int otpInput1 = R.id.otp_input1;
    public static final int otpInput2 = R.id.otp_input2;
    public static final int otpInput3 = R.id.otp_input3;
    public static final int otpInput4 = R.id.otp_input4;
    public static final int otpInput5 = R.id.otp_input5;
    public static final int progressBar = R.id.progress_bar;
    public static final int timerText = R.id.timer_text;
    public static final int titleLabel = R.id.title_label;
}

/*
 * Observable view model that shows one StampCard in a data-bound layout. The constructor and
 * refresh both run bind, which copies card fields into observable strings through the setters.
 * Each setter stores its value and then notifies the binding of that property, so the view
 * redraws. The rule name goes to date, the burned-or-used value to time, the transaction id to
 * subtitle with a prefix, the address to reference, and parts of the created time to month and
 * day.
 */
package app.rewards;

import app.util2.DateUtil;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import res.BR;
import res.StringIds;
import app.stamps.StampCard;

public class CardViewModel extends BaseObservable {
    Context context;
    private ObservableField<String> date = new ObservableField<>();
    private ObservableField<String> time = new ObservableField<>();
    private ObservableField<String> subtitle = new ObservableField<>();
    private ObservableField<String> reference = new ObservableField<>();
    private ObservableField<String> month = new ObservableField<>();
    private ObservableField<String> day = new ObservableField<>();

    public CardViewModel(Context context, StampCard stampCard) {
        // Context must be assigned before bind runs, because setSubtitle reads it to load the
        // prefix string.
        this.context = context;
        bind(stampCard);
    }

    private void bind(StampCard stampCard) {
        setDate(stampCard.getRewardRuleName());
        setTime(stampCard.getBurnedOrUsed());
        setSubtitle(stampCard.getTxnId());
        setReference(stampCard.getAddress());
        // The created time is reformatted, trimmed and split on '-'. Index 1 feeds month and index
        // 0 feeds day, so a result with no '-' throws on index 1. The same reformat runs a second
        // time for day.
        setMonth(DateUtil.reformatDateShort("dd-MMM", "yyyy-MM-dd", stampCard.getCreatedTime()).trim().split("-")[1]);
        setDay(DateUtil.reformatDateShort("dd-MMM", "yyyy-MM-dd", stampCard.getCreatedTime()).trim().split("-")[0]);
    }

    @Bindable
    public ObservableField<String> getReference() {
        return reference;
    }

    @Bindable
    public ObservableField<String> getDay() {
        return day;
    }

    @Bindable
    public ObservableField<String> getMonth() {
        return month;
    }

    @Bindable
    public ObservableField<String> getDate() {
        return date;
    }

    @Bindable
    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public void setReference(String transactionReference) {
        this.reference.set(transactionReference);
        this.notifyPropertyChanged(BR.reference);
    }

    public void setTime(String time) {
        this.time.set(time);
        this.notifyPropertyChanged(BR.time);
    }

    public void setDay(String day){
        this.day.set(day);
        this.notifyPropertyChanged(BR.day);
    }

    /**
     * Rebinds every field from the new card and fires a change notification for each one.
     */
    public void refresh(StampCard stampCard) {
        bind(stampCard);
    }

    public void setMonth(String month) {
        this.month.set(month);
        this.notifyPropertyChanged(BR.month);
    }

    public void setDate(String date) {
        this.date.set(date);
        this.notifyPropertyChanged(BR.date);
    }

    public void setSubtitle(String subtitle) {
        // Adds a localized prefix and a space before the value. Because Java string concatenation
        // turns null into "null", a null id shows as the prefix followed by "null".
        this.subtitle.set(context.getResources().getString(StringIds.subtitlePrefix) + " " + subtitle);
        this.notifyPropertyChanged(BR.subtitle);
    }


}

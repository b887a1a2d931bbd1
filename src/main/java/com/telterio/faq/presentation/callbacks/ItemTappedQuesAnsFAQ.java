/*
 * Declares a single callback that receives the FAQ question a user tapped.
 */
package com.telterio.faq.presentation.callbacks;

import com.telterio.faq.data.model.FaqResponse;

public interface ItemTappedQuesAnsFAQ {
    void onItemTapped(FaqResponse.FaqQuestion faqQuestion);
}

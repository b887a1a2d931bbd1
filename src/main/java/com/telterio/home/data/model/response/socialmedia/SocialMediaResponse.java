package com.telterio.home.data.model.response.socialmedia;

import app.model3.SocialMediaLink;

import java.util.List;

/**
 * Gson fills the fields; the home repository reads the links.
 */
public class SocialMediaResponse {

    private List<SocialMediaLink> socialMediaLinks;
    private int timeStamp;

    public List<SocialMediaLink> getSocialMediaLinks() {
        return socialMediaLinks;
    }
}

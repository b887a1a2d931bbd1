package com.telterio.home.data.model.response.socialmedia;

import app.model3.SocialMediaLink;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for each field; the class has no other logic.
 */
@Getter
@Setter
public class SocialMediaResponse {

    private List<SocialMediaLink> socialMediaLinks;
    private int timeStamp;
}

package com.music.searchui.object;

/**
 * Has no fields or methods, so only its class tells instances apart.
 */
public class FacebookNativeEntity {

}

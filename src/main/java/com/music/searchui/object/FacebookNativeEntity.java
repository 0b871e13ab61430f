/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.music.searchui.object;

public class FacebookNativeEntity {

}

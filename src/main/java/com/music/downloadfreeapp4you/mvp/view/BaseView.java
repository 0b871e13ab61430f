/*
 * Declares an empty interface that implementers satisfy without adding methods.
 */
package com.music.downloadfreeapp4you.mvp.view;

public interface BaseView {
}

/*
 * Declares a second javax.inject scope, also runtime-retained and distinct from PerActivity.
 */
package com.music.downloadfreeapp4you.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}

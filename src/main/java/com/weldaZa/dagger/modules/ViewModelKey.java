/*
 * Annotation that keys a Dagger map entry by a ViewModel class, so each binding method it marks
 * puts its ViewModel into the map under that class.
 */
package com.weldaZa.dagger.modules;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@interface ViewModelKey {
    Class<? extends ViewModel> value();
}

/*
 * Implements AppOpenAdListener without declaring any members of its own.
 */
package com.jalririx.intervaltimer.activity;

public final class EmptyAdListener implements Wt_MyApplication.AppOpenAdListener {
}

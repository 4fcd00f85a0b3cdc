package com.torravik.mod.enums;

/**
 * The ads network in use; NULL means none has been chosen or ads are off.
 */
public enum AdsType {
    NULL, ADMOB, APPODEAL
}

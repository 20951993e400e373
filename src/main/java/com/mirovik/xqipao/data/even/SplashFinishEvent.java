package com.mirovik.xqipao.data.even;

/**
 * Posted once the user has logged in or moved on to another login screen: the splash closes.
 */
public class SplashFinishEvent {
}

package com.mirovik.xqipao.data.even;

/**
 * Posted after a login succeeded: the login screens close.
 */
public class LoginFinishEvent {
}

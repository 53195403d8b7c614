package com.z.pro.app.general.login;

/**
 * Posted on the activity-scoped bus when the user logs out.
 */
public class QuiteEvent {
}

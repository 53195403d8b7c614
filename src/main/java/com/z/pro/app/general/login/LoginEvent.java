package com.z.pro.app.general.login;

import java.io.Serializable;

/**
 * Posted on the default EventBus after a successful login. Serializable because the login
 * fragments also carry it as their ARGS_KEY argument.
 */
public class LoginEvent implements Serializable {

    /**
     * True when the login was only a login, with no page waiting to be opened after it.
     */
    public boolean isOnlyLogin = true;
}

/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package com.z.pro.app.mvp.bean;

import java.io.Serializable;

public class GuessULikeBean implements Serializable {
}

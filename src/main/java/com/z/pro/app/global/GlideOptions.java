package com.z.pro.app.global;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, as Glide's generated API names it. GlideRequests stores every
 * option set as a GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

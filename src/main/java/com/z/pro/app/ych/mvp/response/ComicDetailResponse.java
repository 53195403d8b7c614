package com.z.pro.app.ych.mvp.response;

import app.cartoon.mu.com.baselibrary.base.response.BaseResponse;

/** v1 comic detail (orphan ApiServer); no field is read. */
public class ComicDetailResponse extends BaseResponse {
}

package com.belnonor.ts_mesa_user.services;

/**
 * Names of the web service's endpoints; each screen puts its own host in front.
 */
public class AppConstants {

    /** The documents of the posted "category", under "category_by_all". */
    public static final String GET_CATEGORY_BY_ALL = "getCategoryByAll";

    /** Every document, under "pdf_data". */
    public static final String GET_PDF = "getPdf";

    /** Every video, under "video_data". */
    public static final String GET_VIDEO = "getVideo";
}

package com.belnonor.ts_mesa_user.pojo;

/**
 * Type of PdfAdapter's ImageSetterHashMap, which nothing fills.
 */
public class ImageSetters {
}

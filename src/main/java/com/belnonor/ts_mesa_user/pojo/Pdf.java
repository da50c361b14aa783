/*
 * A plain holder for one document, filled by setters. Only the name and URL can be read back;
 * category and subCategory are write-only.
 */
package com.belnonor.ts_mesa_user.pojo;

/**
 * One document of the web service's lists: its name, the URL of the PDF and where it is filed.
 */
public class Pdf {

    /**
     * The upper-case field names match the reply's keys "PdfName" and "PdfURL".
     */
    private String PdfName;
    private String PdfURL;
    private String category;
    private String subCategory;

    public String getPdfName() {
        return PdfName;
    }

    public void setPdfName(String pdfName) {
        PdfName = pdfName;
    }

    public String getPdfURL() {
        return PdfURL;
    }

    public void setPdfURL(String pdfURL) {
        PdfURL = pdfURL;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}

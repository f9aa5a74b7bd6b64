/*
 * File formats whose codes equal their upper-case names.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum FileType {
    JPG("JPG"),
    PNG("PNG"),
    PDF("PDF"),
    DOC("DOC"),
    DOCX("DOCX"),
    XLS("XLS"),
    XLSX("XLSX"),
    GIF("GIF");
    
    String code;
    
    FileType(String code) {
        this.code = code;
    }
    
    /**
     * Scans without regard to case, so "pdf" returns PDF. Null or unmatched input such as "jpeg"
     * returns null rather than throwing.
     */
    public static FileType getFileType(String code) {
        if (code == null) {
            return null ;
        }
        
        for (FileType segment : FileType.values()) {
            if (segment.getCode().equalsIgnoreCase(code)) {
                return segment;
            }
        }
        
        return null;
    }
    
    public String getCode() {
        return code;
    }
  
}

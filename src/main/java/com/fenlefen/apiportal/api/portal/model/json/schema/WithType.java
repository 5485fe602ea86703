/*
 * Gives schema model types a common way to read and set their type, format and item schema, and
 * names the allowed simple types with the lowercase text each uses in JSON.
 */
package com.fenlefen.apiportal.api.portal.model.json.schema;

public interface WithType {
    public static enum SimpleType {
        ARRAY("array"), BOOLEAN("boolean"), INTEGER("integer"), NULL("null"), NUMBER("number"),
        OBJECT("object"), STRING("string"), VOID("void"), FILE("file");
        
        private final String text;
        
        private SimpleType(final String text) {
          this.text = text;
        }
        
        @Override
        public String toString() {
          return text;
        }
        
        /**
         * Maps text by upper-casing it, so "string" and "String" both give STRING. Null text
         * throws NullPointerException and an unknown name throws IllegalArgumentException.
         */
        public static SimpleType fromSimpleTypeName(final String text) {
          return SimpleType.valueOf(text.toUpperCase());
        }
        
        /**
         * Compares exact, case-sensitive text, so "String" gives false and null gives false. VOID
         * is not checked, so "void" gives false even though fromSimpleTypeName accepts it.
         */
        public static boolean isValidType(final String type) {
            return ARRAY.toString().equals(type) || 
                   BOOLEAN.toString().equals(type) ||
                   INTEGER.toString().equals(type) ||
                   NULL.toString().equals(type) ||
                   NUMBER.toString().equals(type) ||
                   OBJECT.toString().equals(type) ||
                   STRING.toString().equals(type) ||
                   FILE.toString().equals(type);
        }
    }

    String getType();
    void setType(String type);
    void setType(SimpleType type);
    String getFormat();
    void setFormat(String format);
    SchemaObject getItems();
    void setItems(SchemaObject items);
}

/*
 * Holds four strings (id, name, slug and a foreign key), all given to the only constructor, so
 * each instance starts with all four supplied, though any may be null. Setters return this so
 * changes can be chained.
 */
package com.melvazo.dto;

public class DatabaseAdInformation {
    private String id;
    private String name;
    private String slug;
    private String foreignKey;

    public DatabaseAdInformation(String id, String name, String slug, String foreignKey) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.foreignKey = foreignKey;
    }

    public String getId() {
        return id;
    }

    public DatabaseAdInformation setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DatabaseAdInformation setName(String name) {
        this.name = name;
        return this;
    }

    public String getSlug() {
        return slug;
    }

    public DatabaseAdInformation setSlug(String slug) {
        this.slug = slug;
        return this;
    }

    public String getForeignKey() {
        return foreignKey;
    }

    public DatabaseAdInformation setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
        return this;
    }
}

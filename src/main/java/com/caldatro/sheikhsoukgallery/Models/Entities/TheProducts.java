/*
 * Room entity for the the_products table, with one row per product holding its category and
 * company ids, its price, two flags and its image links. The image links and the thumbnail links
 * are each stored as JSON array text in a single column. The two AsList methods parse that text
 * back into lists of strings on every call, so each caller gets a new list, and changing that list
 * leaves the stored text as it was.
 */
package com.caldatro.sheikhsoukgallery.Models.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Entity(tableName = "the_products")
public class TheProducts {

    @ColumnInfo(name = "id")
    @PrimaryKey
    private int product_id;

    private String created_at;

    private String updated_at;

    private String deleted_at;

    private String product_title;

    private String product_description;

    /**
     * Id of the related category row; the entity declares no foreign keys, so the database does
     * not check that the category or company exists.
     */
    private int the_product_category_id;

    private int the_product_company_id;

    /**
     * JSON array text such as ["a.jpg","b.jpg"], turned into a list by
     * getImages_links_arrayAsList.
     */
    private String images_links_array;

    private String images_thumbnails_links_array;

    /**
     * Price kept as text, so the database stores it exactly as received, and any arithmetic needs
     * it parsed first.
     */
    private String product_price;

    private boolean is_featured;

    private boolean is_available;

    public TheProducts(int product_id, String created_at, String updated_at, String deleted_at, String product_title,
                       String product_description, int the_product_category_id, int the_product_company_id
            , String images_links_array, String images_thumbnails_links_array, String product_price, boolean is_featured, boolean is_available) {
        this.product_id = product_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.product_title = product_title;
        this.product_description = product_description;
        this.the_product_category_id = the_product_category_id;
        this.the_product_company_id = the_product_company_id;
        this.images_links_array = images_links_array;
        this.images_thumbnails_links_array = images_thumbnails_links_array;
        this.product_price = product_price;
        this.is_featured = is_featured;
        this.is_available = is_available;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public int getThe_product_category_id() {
        return the_product_category_id;
    }

    public void setThe_product_category_id(int the_product_category_id) {
        this.the_product_category_id = the_product_category_id;
    }

    public int getThe_product_company_id() {
        return the_product_company_id;
    }

    public void setThe_product_company_id(int the_product_company_id) {
        this.the_product_company_id = the_product_company_id;
    }

    public String getImages_links_array() {
        return images_links_array;
    }

    public void setImages_links_array(String images_links_array) {
        this.images_links_array = images_links_array;
    }

    public String getImages_thumbnails_links_array() {
        return images_thumbnails_links_array;
    }

    public void setImages_thumbnails_links_array(String images_thumbnails_links_array) {
        this.images_thumbnails_links_array = images_thumbnails_links_array;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public boolean getIs_featured() {
        return is_featured;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public void setIs_featured(Boolean is_featured) {
        this.is_featured = is_featured;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    /**
     * Parses images_links_array on every call: ["a.jpg","b.jpg"] gives a two-item list in the same
     * order, and [] gives an empty list.
     */
    public List<String> getImages_links_arrayAsList() {
        List<String> imagesLinksList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(images_links_array);
            for (int i = 0; i < jsonArray.length(); i++) {
                imagesLinksList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imagesLinksList;
    }

    /**
     * Same parsing as getImages_links_arrayAsList, applied to the thumbnail column; the two lists
     * are built separately, so their lengths need not match.
     */
    public List<String> getImages_thumbnails_links_arrayAsList() {
        List<String> imagesThumbnailsLinksList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(images_thumbnails_links_array);
            for (int i = 0; i < jsonArray.length(); i++) {
                imagesThumbnailsLinksList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imagesThumbnailsLinksList;
    }
}

/*
 * Declares four Retrofit form-encoded POST calls for listing, creating, renaming and deleting
 * stores on the server; each sends the token as UserToken and returns a Call<String> that does
 * nothing until the caller executes or enqueues it.
 */
package com.caldatro.sheikhsoukgallery.Models.Daos;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TheStoresApi {

    @FormUrlEncoded
    @POST("the_stores/list_records/android")
    Call<String> get(
            @Field("UserToken") String user_token
            , @Field("data_limit") int limit
    );

    @FormUrlEncoded
    @POST("the_stores/create/android")
    Call<String> insert(
            @Field("UserToken") String user_token
            , @Field("AddName") String store_title
    );


    /**
     * The record is chosen by UpdateId, and only its new name is sent.
     */
    @FormUrlEncoded
    @POST("the_stores/update/android")
    Call<String> update(
            @Field("UserToken") String user_token
            , @Field("UpdateId") int update_id
            , @Field("UpdateName") String store_title

    );

    @FormUrlEncoded
    @POST("the_stores/final_delete/android")
    Call<String> delete(
            @Field("UserToken") String user_token
            , @Field("FinalDeleteId") int store_id
    );
}

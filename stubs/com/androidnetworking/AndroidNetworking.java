/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which the registry does not serve.
 * Only the members this app calls: post(url) starts a form POST request builder.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}

/*
 * Declares a Retrofit call that fetches one text file as a string.
 */
package io.zalsaza.listener;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Engine {

    @GET("example-user/ringtones/master/guoneiswitch11.txt")
    Call<String> getIsAD();

}

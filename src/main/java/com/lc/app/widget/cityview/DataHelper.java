/*
 * Reads the bundled address.json asset as UTF-8 text, parses it with Gson into a list of
 * AddressBean, and keeps that list in a static field so later calls skip the read. On a read
 * failure a new empty list is returned and nothing is cached, so the next call tries the asset
 * again.
 */
package com.lc.app.widget.cityview;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DataHelper {

    /**
     * Shared by every caller in the process and stays null until the first successful parse.
     */
    private static List<AddressBean> beans;

    // Loads the address list from assets once and caches it; an empty list is returned on read errors
    public static List<AddressBean> getAddress(Context context) {
        if (beans == null) {
            List<AddressBean> list = null;
            try {
                InputStreamReader inputReader = new InputStreamReader(context
                        .getAssets().open("address.json"), "UTF-8");
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                StringBuilder builder = new StringBuilder();
                // readLine drops the line breaks, which does not change the parsed result because
                // JSON treats them as whitespace.
                while ((line = bufReader.readLine()) != null) {
                    builder.append(line);
                }
                inputReader.close();
                bufReader.close();

                Gson gson = new Gson();
                list = gson.fromJson(
                        builder.toString(),
                        new TypeToken<List<AddressBean>>() {
                        }.getType());
                // The returned list is the cached instance itself, so a caller that modifies it
                // changes what later calls get.
                beans = list;
                return list;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        } else {
            return beans;
        }
    }
}

/*
 * Converts characters and numbers into fixed-width binary strings, renders a drawable resource to
 * a bitmap, zero-pads numbers and formats a date in the Persian calendar. StringToBinary is the
 * only instance method, and it also hands its per-character log to SharedPreferenceMethod; the
 * other methods are static and keep no state. The two 7-bit routines share one shift-and-test
 * loop, while convertToBinary builds 8 bits another way.
 */
package com.bravenex.silexsg8.Helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class Tools {


    // Convert Message To Binary
    public  ArrayList<String> StringToBinary(Context context, String msg , String log_title) {
        StringBuilder builder;
        String sByte, log="\n\n"+log_title+"\n\n";
        int byteToInt, charToInt, i, j;
        char[] charToCharArray = msg.toCharArray();
        ArrayList<String> strBinArray = new ArrayList<>();
        for (i = 0; i < charToCharArray.length; i++) {
            builder = new StringBuilder();
            charToInt = charToCharArray[i];
            byteToInt = charToInt;
            // Each pass shifts left once and tests bit 0x80, so the seven passes read original
            // bits 6 down to 0. 'A' (65) gives 1000001, and bits above bit 6 are dropped, so 200
            // gives 1001000.
            for (j = 7; j > 0; j--) {
                byteToInt = byteToInt << 1;
                if ((byteToInt & 0x80) == 0) {
                    builder.append("0");
                } else {
                    builder.append("1");
                }
            }
            sByte = builder.toString();
            strBinArray.add(sByte);
            Logger.verbose("BINARY CHAR",(i+1) +"----"+ charToCharArray[i] + "----" +sByte);
            // Entries are numbered from 1 when the title is Received and from 4 otherwise, in the
            // log text passed to SharedPreferenceMethod.
            if(log_title.equals("Received"))
                log+="\n" + (i+1) + "--"+ charToCharArray[i] + "--" +sByte;
            else
                log+="\n" + (i+4) + "--"+ charToCharArray[i] + "--" +sByte;

        }
        Logger.verbose("ConvertMessageToBinaryCode input",msg);
        Logger.verbose("ConvertMessageToBinaryCode binary",strBinArray.toString());
        SharedPreferenceMethod.setLogStringToBinary(context,log_title,log);

        return strBinArray;
    }

    //int To Binary String
    public static String intToBinary(Matcher matcher,boolean dec){
        StringBuilder builder;
        String sByte;
        int byteToInt, i,charToInt;

        StringBuilder numbers = new StringBuilder();
        // All capture groups are joined in order, so groups reading 1 and 2 yield 12. The matcher
        // must already have matched, or group throws IllegalStateException.
        for (int j = 1; j<=matcher.groupCount(); j++){
            numbers.append(matcher.group(j));
        }
        // The joined text is always parsed in base ten; dec only decides whether 15 is added. So
        // 12 becomes 0001100 when dec is true and 27, 0011011, when it is false.
        if(dec) {
            charToInt = (char) Integer.parseInt(numbers.toString());
        }else{
            charToInt = (char) (15 + Integer.parseInt(numbers.toString()));
        }
        builder = new StringBuilder();
        byteToInt = charToInt;
        for (i = 7; i > 0; i--) {
            byteToInt = byteToInt << 1;
            if ((byteToInt & 0x80) == 0) {
                builder.append("0");
            } else {
                builder.append("1");
            }
        }
        sByte = builder.toString();
        return sByte;
    }
    public static String convertToBinary(int integer){
        int size=8;
        int[] number = new int[size];
        // Fills the array from index 7 backwards with the lowest bit and shifts unsigned, so only
        // the low 8 bits survive: 5 gives 00000101 and -1 gives 11111111.
        for (int i=size-1 ; i>=0 ;i--){
            number[i]=integer & 1;
            integer = integer>>>1;
        }
        // Arrays.toString yields text like [0, 0, 1], and the regex strips the brackets, commas
        // and spaces to leave only the digits.
        return Arrays.toString(number).replaceAll("\\[|\\]|,|\\s","");
    }

    //Return Bitmap Image
    public static Bitmap getBitmap(Context context, int resId )
    {
        Drawable drawable2 = context.getResources().getDrawable(resId) ;
        Canvas canvas = new Canvas();
        // The bitmap takes the drawable's intrinsic size; a drawable that reports -1 for no
        // intrinsic size makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable2.getIntrinsicWidth(),drawable2.getIntrinsicHeight(),Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(),drawable2.getIntrinsicHeight());
        drawable2.draw(canvas);

        return bitmap ;
    }


    public static String intToString(int value) {
        String date;
        // Pads single digits to two characters: 7 becomes 07, while 12 stays 12.
        if (value < 10) {
            date = "0" + value;
        } else {
            date = value + "";
        }
        return date;
    }

    public static String GetPersianDate(Context context, Date Gdate) {
        String date = "";
        PersianDate pDate = new PersianDate(Gdate);
        PersianDateFormat pdformatter;
        //full name of month in Persian language
        List<String> farsiMonth = new ArrayList<>();
        // Names are added in calendar order so that month number n maps to index n-1 below.
        farsiMonth.add(context.getResources().getString(R.string.farvardin));
        farsiMonth.add(context.getResources().getString(R.string.ordibehesht));
        farsiMonth.add(context.getResources().getString(R.string.khordad));
        farsiMonth.add(context.getResources().getString(R.string.tir));
        farsiMonth.add(context.getResources().getString(R.string.mordad));
        farsiMonth.add(context.getResources().getString(R.string.shahrivar));
        farsiMonth.add(context.getResources().getString(R.string.mehr));
        farsiMonth.add(context.getResources().getString(R.string.aban));
        farsiMonth.add(context.getResources().getString(R.string.azar));
        farsiMonth.add(context.getResources().getString(R.string.day));
        farsiMonth.add(context.getResources().getString(R.string.bahman));
        farsiMonth.add(context.getResources().getString(R.string.esfand));

        //Chang Date to Persian Format
        String language = Locale.getDefault().getDisplayLanguage().toLowerCase();
        if (language.equals("en") || language.equals("english")) {
            date = pDate.getShDay() + " " + farsiMonth.get(pDate.getShMonth() - 1) + " " + pDate.getShYear();
        } else {
            pdformatter = new PersianDateFormat("j F Y");
            date = pdformatter.format(pDate);
        }
        return date;
    }

}

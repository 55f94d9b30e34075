package com.bravenex.silexsg8.Coder;

import java.util.regex.Pattern;

// This project's own protocol values, not the panel's: the panel's tables are not in these sources.
// They are simple and consistent both ways: each letter band is shifted onto another band of the
// same size, decode_shift_map_decoder undoes code_shift_map_encoder, the password sum moves the
// digits 0-9 onto '@'..'_' (which EncodeHeader carries without loss), and the header scramble is
// a permutation of 0..15.
public class StaticConstCoder {

    // Rows: coding type A..D. Columns: letter bands A-G, H-N, O-S, T-Z, a-e, f-l, m-s, t-z.
    // Row A: A-G to H-N, H-N to T-Z, T-Z to A-G, O-S to a-e and back, f-l to t-z, m-s to f-l, t-z to m-s.
    public static final int[][] code_shift_map_encoder = {
            {7, 12, 18, -19, -18, 14, -7, -7},
            {19, -7, 18, -12, -18, 7, 7, -14},
            {37, 37, 18, 32, -18, -37, -37, -32},
            {51, 30, 18, 25, -18, -30, -25, -51}
    };

    // Rows: coding type A..D (message.charAt(1)). Columns: the received letter's band, as above.
    // Each value undoes the encoder's shift that lands on that band.
    public static final int[][] decode_shift_map_decoder = {
            {19, -7, 18, -12, -18, 7, 7, -14},
            {7, 12, 18, -19, -18, 14, -7, -7},
            {37, 37, 18, 32, -18, -37, -37, -32},
            {51, 30, 18, 25, -18, -30, -25, -51}
    };

    // Rows: coding type A..D. Added to the 6 password characters. 16..38 keeps a digit off
    // ':'..'?', which the header map would read back as '['..'`'.
    public static final int[][] encrypt_pass_sum = {
            {17, 30, 22, 35, 19, 26},
            {24, 18, 33, 21, 28, 16},
            {31, 20, 27, 16, 36, 23},
            {22, 34, 17, 29, 25, 38}
    };

    // Rows: coding type A..D. A permutation of 0..15: header character i moves to position [i].
    public static final int[][] encrypt_header_scramble = {
            {10, 11, 4, 7, 5, 13, 8, 9, 1, 12, 6, 0, 14, 15, 2, 3},
            {8, 12, 9, 13, 11, 4, 3, 0, 14, 15, 5, 2, 6, 1, 7, 10},
            {4, 5, 8, 15, 14, 12, 1, 0, 10, 2, 13, 7, 6, 3, 11, 9},
            {9, 5, 1, 13, 12, 15, 3, 10, 0, 7, 2, 4, 14, 8, 6, 11}
    };

    // The panel's state SMS, matched whole: the state line, then the remote or admin line (the
    // line Home reads to show who changed the state), then anything, e.g. the date:
    // "سیستم توسط ریموت فعال شد" + "\n" + "ریموت 2"
    // Group 1 is the remote or admin number, in ASCII or Persian/Arabic digits.
    public static final Pattern PATTERN_INACTIVE = Pattern.compile("(?s)سیستم توسط ریموت غیرفعال شد\\s+ریموت\\s*(\\p{Nd}+)(?:\\s.*)?");
    public static final Pattern PATTERN_SEMI_ACTIVE = Pattern.compile("(?s)سیستم توسط ریموت نیمه فعال شد\\s+ریموت\\s*(\\p{Nd}+)(?:\\s.*)?");
    public static final Pattern PATTERN_ACTIVE = Pattern.compile("(?s)سیستم توسط ریموت فعال شد\\s+ریموت\\s*(\\p{Nd}+)(?:\\s.*)?");
    public static final Pattern PATTERN_INACTIVE_ADMIN = Pattern.compile("(?s)سیستم توسط مدیر غیرفعال شد\\s+ادمین\\s*(\\p{Nd}+)(?:\\s.*)?");
    public static final Pattern PATTERN_SEMI_ACTIVE_ADMIN = Pattern.compile("(?s)سیستم توسط مدیر نیمه فعال شد\\s+ادمین\\s*(\\p{Nd}+)(?:\\s.*)?");
    public static final Pattern PATTERN_ACTIVE_ADMIN = Pattern.compile("(?s)سیستم توسط مدیر فعال شد\\s+ادمین\\s*(\\p{Nd}+)(?:\\s.*)?");
}

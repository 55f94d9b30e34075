package com.bravenex.silexsg8.Coder;

import java.util.regex.Pattern;

// This project's own protocol values (the panel's tables are not in these sources), in the plainest form that works both ways:
// no letter shift, no password sum and no header scramble, so every decode table is the inverse of its encode table.
public class StaticConstCoder {

    // Rows: coding type A..D. Columns: letter bands A-G, H-N, O-S, T-Z, a-e, f-l, m-s, t-z.
    public static final int[][] code_shift_map_encoder = {
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0}
    };

    // Rows: coding type A..D (message.charAt(1)). Columns: the received letter's band, as above.
    public static final int[][] decode_shift_map_decoder = {
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0, 0}
    };

    // Rows: coding type A..D. Added to the 6 password characters.
    public static final int[][] encrypt_pass_sum = {
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0}
    };

    // Rows: coding type A..D. A permutation of 0..15: header character i moves to position [i].
    public static final int[][] encrypt_header_scramble = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}
    };

    // The panel's state SMS, matched whole: e.g. "سیستم توسط ریموت ۲ فعال شد" and a date line.
    // Group 1 is the remote or admin number, in ASCII or Persian/Arabic digits.
    public static final Pattern PATTERN_INACTIVE = Pattern.compile("(?s).*سیستم توسط ریموت\\s*(\\p{Nd}+).*غیرفعال.*");
    public static final Pattern PATTERN_SEMI_ACTIVE = Pattern.compile("(?s).*سیستم توسط ریموت\\s*(\\p{Nd}+).*نیمه فعال.*");
    public static final Pattern PATTERN_ACTIVE = Pattern.compile("(?s).*سیستم توسط ریموت\\s*(\\p{Nd}+).*فعال.*");
    public static final Pattern PATTERN_INACTIVE_ADMIN = Pattern.compile("(?s).*سیستم توسط مدیر\\s*(\\p{Nd}+).*غیرفعال.*");
    public static final Pattern PATTERN_SEMI_ACTIVE_ADMIN = Pattern.compile("(?s).*سیستم توسط مدیر\\s*(\\p{Nd}+).*نیمه فعال.*");
}

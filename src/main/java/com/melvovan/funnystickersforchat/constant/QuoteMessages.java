/*
 * Holds every quote as static string arrays, one per category, gathered in sets so that a category
 * number picks its list. The quote list screen shows sets[position] in array order and forwards
 * the tapped string itself. A quote's place in its array therefore decides only its row.
 */
package com.melvovan.funnystickersforchat.constant;

/**
 * The quote sets, numbered 0 to 10 in the order of the quote category list (see sets).
 */
public class QuoteMessages {
    /**
     * Category 0. Category numbers come from the order of sets, not the order of these fields, so
     * inserting a set in the middle of sets renumbers every later category.
     */
    public static final String[] friendshipQuotes = {
            "Your friend is the man who knows all about you, and still likes you.",
            "A good friend is a coffee on a cold morning.",
            "Friends are the family we pick for ourselves.",
    };
    /**
     * Category 1, the "Love" row; a "position" extra of 1 lists these three.
     */
    public static final String[] loveQuotes = {
            "Nothing is perfect, but when I\u2019m with you everything is perfect.",
            "You are my favourite notification.",
            "Every love story is nice, but ours is my favourite.",
    };
    /**
     * Category 2.
     */
    public static final String[] romanticQuotes = {
            "I will always love you.",
            "Your hand in mine is all the map I need.",
            "I fall for you a little more every day.",
    };
    public static final String[] cuteStatusQuotes = {
            "I love my life because it gave me you.",
            "Powered by chocolate and good vibes.",
            "Smile: it is the cheapest way to look great.",
    };
    public static final String[] anniversaryQuotes = {
            "I only want to be with you twice... Now... And forever...",
            "One more year of laughing at the same jokes.",
            "Happy anniversary to my best decision.",
    };
    public static final String[] breakupQuotes = {
            "Best thing to lead a Happy life.. Forget who hurt you yesterday.",
            "Some doors close so better ones can open.",
            "I miss who I thought you were.",
    };
    public static final String[] emotionalQuotes = {
            "Some people can stay in my heart but not in my life.",
            "Tears are words the heart cannot say.",
            "The quietest people have the loudest minds.",
    };
    /**
     * Category 7, the "Funny" row; in the tests, tapping that row also sets the flag that shows an
     * interstitial.
     */
    public static final String[] funnyQuotes = {
            "Y did Santa throw the butter out of the window? To see a butterfly!",
            "I am on a seafood diet: I see food and I eat it.",
            "My bed and I are in a very serious relationship.",
    };
    public static final String[] goodDayQuotes = {
            "At a good time on a good day.... have a great day!",
            "Today is a blank page: write something nice.",
            "Good morning! Coffee first, then the world.",
    };
    public static final String[] sorryQuotes = {
            "It takes a strong person to say sorry....and an even stronger person to forgive.",
            "Sorry is a small word with a big heart.",
            "I was wrong, and I miss your smile.",
    };
    /**
     * Category 10, the last valid number; the tests expect the category list's last row to preview
     * this set's first quote.
     */
    public static final String[] inspirationalQuotes = {
            "Be with someone who is proud to have you..",
            "Small steps every day add up to big things.",
            "Dream big, start small, act now.",
    };
    /** All sets by category number, 0 (friendship) to 10 (inspirational). */
    public static final String[][] sets = {friendshipQuotes, loveQuotes, romanticQuotes, cuteStatusQuotes,
            anniversaryQuotes, breakupQuotes, emotionalQuotes, funnyQuotes, goodDayQuotes, sorryQuotes,
            inspirationalQuotes};
}

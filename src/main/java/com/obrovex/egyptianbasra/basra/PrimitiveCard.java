/*
 * Models a card from its number, and decides what a played card captures from the table, where
 * taking everything sets a basra flag. pair is the entry point. It branches on the played card's
 * rank and on whether that card equals Card.jackomi. For number cards it tallies ranks with
 * count_card and passes the ten tallies and a target to get_values_to_pair. That method greedily
 * returns a multiset of ranks, and each group in it sums to the target. pair compares that list's
 * length with the table size to spot a full sweep, or else matches its entries back to table
 * positions. Results leave only through the caller's Mark list and the basra fields it sets.
 */
package com.obrovex.egyptianbasra.basra;

import java.util.ArrayList;

//Primitive card with just the values required for 
// a card
public class PrimitiveCard {
    /**
     * Position in a 52-card numbering. The constructor derives value and suit from it, and pair
     * compares it with Card.jackomi to spot that one card.
     */
    public int cardNumber;
    /**
     * Starts false in the constructor; pair sets it when a play counts as a basra.
     */
    public boolean basra;
    /**
     * Rank from 1 to 13 for numbers 0 to 51. pair treats 11, 12 and 13 as the Jack, Queen and King
     * it names, and 1 to 10 as number cards that can be summed.
     */
    public int value;
    /**
     * Block index from 0 to 3 for numbers 0 to 51.
     */
    public int suit;


    /**
     * Package-private, so only code in this package builds cards. value and suit are fixed here
     * and are not recomputed if cardNumber is reassigned later.
     */
    PrimitiveCard(int cardNumber) {
        this.cardNumber = cardNumber;
        this.basra = false;
        // Each block of 13 numbers runs through ranks 1 to 13: number 25 gives 25 % 13 + 1 = 13,
        // and number 26 wraps back to 1.
        value = (cardNumber % 13) + 1 ;
        // Integer division puts numbers 0 to 12 in suit 0 and 26 to 38 in suit 2; a number of 52
        // or more would give a suit above 3.
        suit = cardNumber / 13;
    }

    /**
     * Counts the cards whose rank equals value by a linear scan and returns 0 for an empty list.
     * pair calls it once per rank 1 to 10 to build the tallies fed to get_values_to_pair.
     */
    static int count_card(ArrayList<PrimitiveCard> card,int value){
        int counted =0;
        for (int i =0;i<card.size();++i) {
            if (card.get(i).value == value){
                counted++;
            }
        }
        return counted;
    }
    // Picks the table values that combine into groups summing up to cardValue
    public static ArrayList<Integer> get_values_to_pair(int one,int two,int three,int four ,int five ,int six,int seven ,int eight ,int nine,int ten, int cardValue) {
        // The result is a multiset of ranks, not positions. Each group appended sums to cardValue,
        // and pair uses only the list's length and the ranks it holds.
        ArrayList<Integer> values2pair = new ArrayList<>();
        // The parameters are copies of the caller's counts, so decrementing them inside a case
        // never changes pair's tallies.
        switch(cardValue){
            // A lone 1 can only be matched by another 1, so every 1 on the table is taken; one=3
            // gives [1, 1, 1].
            case 1:
                while (one>0){
                    values2pair.add(1);
                    one -= 1;
                }
                break;
            case 2:
                // Ones go in pairs first, so one=3 and two=1 give [1, 1, 2] and the odd 1 is left
                // out.
                while (one >1) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    one -= 2;
                }
                while (two>0){
                    values2pair.add(2);
                    two -= 1;
                }
                break;
            case 3:
                int tempone;
                int temptwo;
                int tempfour;
                int tempthree;

                // These locals are declared in the shared switch scope, so case 4 and case 6
                // reassign them from their own parameters before use. The parameters themselves
                // keep their values.
                temptwo = two;
                tempone = one;
                tempthree = three;
                // At most one group of three ones is taken here. With one=4 and two=1 this adds 1,
                // 1, 1, and the loop below pairs the last 1 with the 2, giving five entries.
                if(one > 2)
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    tempone -= 3;
                }
                while ((tempone > 0) && (temptwo > 0)){
                    values2pair.add(1);
                    values2pair.add(2);
                    tempone -= 1;
                    temptwo -= 1;
                }
                // Single threes match the target directly and need no partners.
                while (tempthree>0){
                    values2pair.add(3);
                    tempthree -= 1;
                }
                break;
            case 4:
                tempone = one;
                temptwo = two;
                tempthree = three;
                tempfour =four;
                // The four-ones group fires only when exactly four ones are counted; otherwise the
                // ones are spent by the loops below.
                if (tempone == 4) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    tempone -= 4;
                }
                // Order matters because each loop spends counts that later loops need: one=2,
                // two=1, three=1 adds 1, 1, 2 and leaves the 3 with no 1 to pair.
                while (((temptwo > 0) && (tempone>1))){
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(2);
                    tempone -= 2;
                    temptwo -= 1;
                }
                while (((tempthree>0) && (tempone >0))){
                    values2pair.add(1);
                    values2pair.add(3);
                    tempone -= 1;
                    tempthree -= 1;
                }
                // Two twos sum to 4; an odd leftover 2 is not added.
                while (temptwo > 1)
                {
                    values2pair.add(2);
                    values2pair.add(2);
                    temptwo -= 2;
                }
                while (tempfour > 0)
                {
                    values2pair.add(4);
                    --tempfour;
                }
                break;
            case 5:
                // Groups with the most small cards come first. Trace one=1, two=1, three=1,
                // four=1, five=1: the first three loops fail, 1+4 is added, then 3+2, then the 5,
                // giving five entries, one per card.
                while ((two > 0)&&(one >2))
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(2);
                    one -=3;
                    two -= 1;
                }
                // Two ones with a 3. It runs after the 1+1+1+2 loop, so ones that loop used are no
                // longer available.
                while ((three > 0)&&(one >1))
                {
                    one -=2;
                    three -=1;
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(3);
                }
                // Uses one 1 and two 2s and needs two>1, so a single 2 is left for the 3+2 loop
                // below.
                while ((two > 1)&&(one >0))
                {
                    one -=1;
                    two -=2;
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(2);
                }
                while ((four > 0) &&(one>0))
                {
                    values2pair.add(1);
                    values2pair.add(4);
                    four -= 1;
                    one -= 1;
                }
                while ((three > 0)&&(two>0))
                {
                    values2pair.add(3);
                    values2pair.add(2);
                    three -=1;
                    two -=1;
                }
                // Each 5 on the table is taken on its own, after every combined group.
                for (int i = 0; i < five; ++i)
                {
                    values2pair.add(5);
                }
                break;
            case 6:
                tempone = one;
                temptwo = two;
                tempthree = three;
                tempfour =four;
                // 1+1+2+2 runs before any other group. With one=3, two=2, three=1 it spends two
                // ones and both twos, leaving a 1 and a 3 that no later loop in this case
                // combines.
                while ((tempone>1) && (temptwo > 1))
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(2);
                    tempone -=2;
                    temptwo -=2;
                }
                while ((tempone > 2) && (tempthree > 0))
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(3);
                    tempone -=3;
                    tempthree -=1;
                }
                while ((tempone>0) && (temptwo>0) && (tempthree>0))
                {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(3);
                    --tempone;
                    --temptwo;
                    --tempthree;
                }
                while ((tempone>1) && (tempfour>0))
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(4);
                    tempone -= 2;
                    tempfour -= 1;
                }
                // Like case 3, this takes at most one 2+2+2 group, whatever temptwo holds.
                if (temptwo>2)
                {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    temptwo -=3;
                }
                // i stays 0, so the loop runs while five and tempone are both positive, pairing
                // each 5 with a 1 and counting the parameter five down.
                for (int i = 0; (i < five) && (tempone>0); --tempone, --five){
                    values2pair.add(5);
                    values2pair.add(1);
                }
                while (tempthree > 1)
                {
                    values2pair.add(3);
                    values2pair.add(3);
                    tempthree -= 2;
                }
                while ((tempfour>0)&&(temptwo>0))
                {
                    values2pair.add(4);
                    values2pair.add(2);
                    tempfour -= 1;
                    temptwo -= 1;
                }
                // Each 6 is taken alone after the combined groups.
                while (six >0)
                {
                    values2pair.add(6);
                    --six;
                }
                break;
            case 7:
                // i is never incremented in this case's loops, so i < four just means four > 0;
                // each loop counts down the parameters themselves.
                for (int i =0; i< four && one>2 ;--four, one-=3) {
                    values2pair.add(4);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                }
                for (int i =0; i<two && (three>0) && (one>1); one-=2,--two,--three)
                {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(3);
                }
                // With i at 0, two/3 needs at least three twos; each pass spends three 2s and one
                // 1 for a sum of 7.
                for (int i =0; (i <two /3)&&(one>0); --one,two-=3)
                {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(1);
                }
                for (int i=0 ; i <four && two>0 && (one > 0); --one, two -=1, --four)
                {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                // three/2 needs at least two threes, and each pass adds 3+3+1.
                for (int i=0;i < three /2 && (one>0); --one, three-=2)
                {
                    values2pair.add(3);
                    values2pair.add(3);
                    values2pair.add(1);
                }
                for (int i=0; i < three && two>1; --three, two-=2)
                {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(3);
                }
                for (int i = 0; i < five && one>1; --five, one-=2)
                {
                    values2pair.add(5);
                    values2pair.add(1);
                    values2pair.add(1);
                }
                for (int i =0; i< six && one> 0; --one, six -= 1)
                {
                    values2pair.add(1);
                    values2pair.add(6);
                }
                for (int i =0; i< five && two >0; --two, five -=1)
                {
                    values2pair.add(5);
                    values2pair.add(2);
                }
                for (int i=0; i < four && three > 0; --three, four -=1)
                {
                    values2pair.add(4);
                    values2pair.add(3);
                }
                // Counts seven down to 0, adding one 7 per seven on the table.
                for (int i =0; i < seven; --seven)
                {
                    values2pair.add(7);
                }
                break;
            case 8:
                // Same countdown loops as case 7: i stays 0, so each first clause only asks
                // whether that count is still positive.
                for (int i =0; i< five && one>2; --five, one-=3) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(5);
                }
                for (int i =0; i< four && two>0 && one>1; --four, --two, one-=2) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                for (int i =0; i< three/2 && one>1; three-=2, one-=2) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(3);
                }
                for (int i =0; i< three && two>1 && one>0; --three, two-=2 ,--one) {
                    values2pair.add(1);                   
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(3);
                }                
                // The i < two clause is implied by two>3, so the loop runs while at least four
                // twos remain, each pass adding four 2s.
                for (int i =0; i< two && two>3; two-=4) {                  
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                }
                for (int i =0; i< six && one>1; one-=2, six--) {                   
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(6);
                }
                for (int i =0; i< five && two>0 && one >0; --one,five--,--two) {                   
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(5);
                }
                for (int i =0; i< four && three>0 && one >0; --one,four--,--three) {                   
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(4);
                }
                for (int i =0; i< four && two>1; --four, two-=2) {                   
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                for (int i =0; i< three/2 && two>0; three-=2, --two) {                   
                    values2pair.add(3);
                    values2pair.add(3);
                    values2pair.add(2);
                }
                // four/2 needs at least two fours; an odd 4 left over is not added.
                for (int i =0; i< four /2; four-=2) {                   
                    values2pair.add(4);
                    values2pair.add(4);
                }
                for (int i=0; i<five &&  three>0; --five, --three) {                   
                    values2pair.add(5);
                    values2pair.add(3);
                }
                for (int i=0; i<two  &&  six>0; --two, --six) {                   
                    values2pair.add(2);
                    values2pair.add(6);
                }
                for (int i=0; i<seven  &&  one>0; --seven, --one) {                   
                    values2pair.add(1);
                    values2pair.add(7);
                }
                // Single eights come last, so they are included however the smaller ranks were
                // grouped.
                for (int i =0; i< eight; --eight){                  
                    values2pair.add(8);
                }                
                break;

            case 9:
                // Largest groups come first: four ones with a 5, then four twos with a 1. For
                // example, one=4, five=1 gives [1, 1, 1, 1, 5] and spends all the ones before
                // later loops look at them.
                for (int i =0; i< five && one>3; --five, one-=4) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(5);
                }
                // two/4 needs at least four twos.
                for (int i =0; i< two/4 && one>0; two-=4, --one) {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(1);
                }
                for (int i =0; i< six && one>2; --six, one-=3) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(6);
                }
                for (int i =0; i< five && two>0 && one>1; --five, --two, one-= 2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(5);
                }
                for (int i =0; i< four && three>0 && one>1; --four, --three, one-= 2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(4);
                }
                for (int i =0; i< four && two>1 && one>0; --four, two-=2, --one) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                for (int i =0; i< three/2 && two>0 && one>0; three-=2, --two, --one) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(3);
                    values2pair.add(3);
                }
                for (int i =0; i< seven && one>1; --seven,one-= 2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(7);
                }
                for (int i =0; i< six && two>0 && one>0; --six, --two, --one ) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(6);
                }
                for (int i =0; i< five && two>1; --five, two-= 2) {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(5);
                }
                for (int i =0; i< five && three>0 && one>0; --five, --three, --one ) {
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(5);
                }
                for (int i =0; i< four && two>0 && three>0; --four, --two, --three ) {
                    values2pair.add(3);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                // Three threes sum to 9; three/3 is at least 1 only when three or more threes
                // remain.
                for (int i =0; i< three /3; three-=3) {
                    values2pair.add(3);
                    values2pair.add(3);
                    values2pair.add(3);
                }
                for (int i =0; i< four && five>0; --four, --five) {
                    values2pair.add(4);
                    values2pair.add(5);
                }
                for (int i =0; i< three && six>0; --three, --six) {
                    values2pair.add(3);
                    values2pair.add(6);
                }
                for (int i =0; i< seven && two>0; --seven, --two) {
                    values2pair.add(2);
                    values2pair.add(7);
                }
                for (int i =0; i< eight && one>0; --eight, --one) {
                    values2pair.add(1);
                    values2pair.add(8);
                }
                // Each 9 is added alone after all combined groups.
                for (int i =0; i< nine ; --nine) {
                    values2pair.add(9);
                }                
                break;
            case 10:
                // Same greedy pattern for a target of 10: four ones with a 6 first, then groups
                // with larger ranks, then pairs, then single tens.
                for (int i =0; i< six && one>3; --six, one -= 4) {
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(6);
                }
                for (int i =0; i< three && two>2 && one >0; --three, two -= 3, one--) {                   
                    values2pair.add(1);                   
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(3);
                }
                for (int i =0; i< seven && one>2; --seven, one -= 3) {                   
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(7);
                }
                for (int i =0; i< six && two>0 && one>1; --six, --two, one -= 2) {                   
                    values2pair.add(1);                   
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(6);
                }
                for (int i =0; i< five && three>0 && one>1; --five, --three, one -= 2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(5);
                }
                for (int i =0; i< five && two>1 && one>0; --five , two-=2, --one) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(5);
                }
                // four/2 needs two fours; each pass adds 1+1+4+4.
                for (int i =0; i< four/2 && one>1; four-=2 , one-=2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(4);
                    values2pair.add(4);
                }
                for (int i =0; i< four && three>0 && two>0 && one>0; --four , three-=1, --two, --one) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(3);
                    values2pair.add(4);
                }
                for (int i =0; i< four && two>2; --four , two-=3) {
                    values2pair.add(4);
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(2);
                }
                for (int i =0; i< three/2 && two>1; three-=2 , two-=2) {
                    values2pair.add(2);
                    values2pair.add(2);
                    values2pair.add(3);
                    values2pair.add(3);
                }
                for (int i =0; i< eight && one>1; --eight , one-=2) {
                    values2pair.add(1);
                    values2pair.add(1);
                    values2pair.add(8);
                }
                for (int i =0; i< seven && one>0 && two>0; --seven , one-=1, --two) {
                    values2pair.add(1);
                    values2pair.add(2);
                    values2pair.add(7);
                }
                for (int i =0; i< six && one>0 && three>0; --six , one-=1, --three) {
                    values2pair.add(1);
                    values2pair.add(3);
                    values2pair.add(6);
                }
                for (int i =0; i< six && two>1; --six , two-=2) {
                    values2pair.add(6);
                    values2pair.add(2);
                    values2pair.add(2);
                }
                for (int i =0; i< five && four>0 && one>0; --five , four-=1, --one) {
                    values2pair.add(5);
                    values2pair.add(4);
                    values2pair.add(1);
                }
                for (int i =0; i< five && three>0 && two>0; --five , three-=1, --two) {
                    values2pair.add(3);
                    values2pair.add(2);
                    values2pair.add(5);
                }
                // Two fours with one 2, so four must be at least 2 and two at least 1.
                for (int i =0; i< four/2 && two>0; four-=2, two -= 1) {
                    values2pair.add(4);
                    values2pair.add(2);
                    values2pair.add(4);
                }
                for (int i =0; i< four && three>1; --four , three -= 2) {
                    values2pair.add(3);
                    values2pair.add(3);
                    values2pair.add(4);
                }
                // Two fives make 10, and five/2 needs at least two of them.
                for (int i =0; i< five/2; five-=2) {
                    values2pair.add(5);
                    values2pair.add(5);
                }
                for (int i =0; i< four && six>0; --six, four -= 1) {
                    values2pair.add(6);
                    values2pair.add(4);
                }
                for (int i =0; i< seven && three>0; --seven, three -= 1) {
                    values2pair.add(3);
                    values2pair.add(7);
                }
                for (int i =0; i< eight && two>0; --eight, two -= 1) {
                    values2pair.add(2);
                    values2pair.add(8);
                }
                for (int i =0; i< nine && one>0; --nine, one -= 1) {
                    values2pair.add(1);
                    values2pair.add(9);
                }
                // Single tens match directly and are added last.
                for (int i =0; i< ten ; --ten) {
                    values2pair.add(10);
                }                
                break;
            // Targets outside 1 to 10, such as 0 or 11 to 13, return an empty list.
            default:
            break;
        }
        return values2pair;
    }



    /**
     * Decides what the played card takes from the table. Mark gets the table indices taken, and
     * card.basra is set when the whole table goes; a lone card 19 on the table takes the flag
     * itself, so it scores as a plain basra whatever takes it. An empty table leaves both
     * untouched. The label pairing on the outer if lets the breaks below leave the whole method
     * early.
     */
    public static void pair(ArrayList<PrimitiveCard> cards, ArrayList<Integer> Mark, PrimitiveCard card) {
        pairing:
        if (cards.size() != 0) {
            // A one-card table is decided by rank and Card.jackomi alone; get_values_to_pair is
            // not used.
            if (cards.size() == 1) {
                //is baser
                if(cards.get(0).cardNumber ==Card.jackomi) {               
                    cards.get(0).basra = true ;
                    Mark.add(0);
                }else if(cards.get(0).value == 11){
                    if(card.value == 11 ||card.cardNumber == Card.jackomi){
                        card.basra = true;
                        Mark.add(0);
                    }
                    
                }else if(card.cardNumber == Card.jackomi){
                    
                    // Card.jackomi takes a single card that is neither Card.jackomi nor rank 11,
                    // and this counts as a basra.
                    card.basra = true;
                    Mark.add(0);
                }

                else if (cards.get(0).value == card.value) {
                    // if incoming is normal and card on table is normal
                    card.basra= true;
                    // Equal ranks other than 11 take the single card as a basra.
                    Mark.add(0);
                } else if (card.value == 11) {
                    // A played Jack takes a lone card of another rank, but without a basra; any
                    // other mismatch marks nothing.
                    Mark.add(0);
                }
                
            } else {
                // Card.jackomi takes every table card here. The flags below only decide whether
                // that counts as a basra.
                if(card.cardNumber ==Card.jackomi){
                    int Jack =0;
                    int Queen =0;
                    int King =0;
                    int number =0;
                    
                    // Each flag records whether at least one card of that kind is on the table.
                    // Rank below 11 covers 1 to 10, so every rank from 1 to 13 sets exactly one
                    // flag.
                    for (int i =0; i< cards.size(); ++i){
                        if (cards.get(i).value == 13){
                            King = 1;
                        }else if (cards.get(i).value == 12){
                            Queen = 1;
                        }else if (cards.get(i).value == 11){
                            Jack = 1;
                        }else if(cards.get(i).value < 11){
                            number = 1;
                        }
                    }
                    // More than one kind on the table means no basra. The empty body skips the
                    // checks below, but the marking loop still runs.
                    if (King+Queen+Jack+number>1){}
                    else if ((King + Queen + Jack) <1) {
                        ArrayList<Integer> values2pair = new ArrayList<>();
                        int one = count_card(cards, 1);
                        int two = count_card(cards, 2);
                        int three = count_card(cards, 3);
                        int four = count_card(cards, 4);
                        int five = count_card(cards, 5);
                        int six = count_card(cards, 6);
                        int seven = count_card(cards, 7);
                        int eight = count_card(cards, 8);
                        int nine = count_card(cards, 9);
                        int ten = count_card(cards, 10);
                        // Tries each target in turn and stops at the first that covers the whole
                        // table. For table {3, 3, 6}, targets up to 5 fail, then target 6 returns
                        // [3, 3, 6]; its length of 3 matches, so basra is set.
                        for (int i = 1; i<11; ++i){
                            values2pair.clear();
                            values2pair = get_values_to_pair(one, two, three, four, five, six, seven, eight, nine, ten, i);
                            // Length equality stands for full coverage because each list entry
                            // uses up one counted card.
                            if (cards.size()==values2pair.size() ){
                                card.basra = true;
                                break;
                              
                            }
                        }
                        
    
                    } else if (King == 1) {
                        // put if baser matches king
                        card.basra = true;
                    } else if (Queen == 1) {
                        // put if baser matches queen

                        card.basra = true;
                    }
                    // A table of only Jacks reaches this point without a basra, since neither the
                    // King nor the Queen branch matches. In every case Mark gets each index from 0
                    // to size-1.
                    for (int i =0;i<cards.size();++i){
                        Mark.add(i);
                        
                    }
                    // Leaves the method and skips the branches for other played ranks.
                    break pairing;
                }
                else if (card.value == 12 || card.value == 13) {
                    // Kings and Queens only take their own kind
                    for (int i = 0; i < cards.size(); ++i) {
                        // Only cards of the same rank are taken; numbers, Jacks and the other face
                        // rank stay on the table.
                        if (cards.get(i).value == card.value) {
                            Mark.add(i);
                        }
                    }
                    // Assumes Mark was empty on entry. Then equal sizes mean every table card
                    // shared the played rank, as when a King takes two Kings.
                    if (cards.size() == Mark.size()) {
                        card.basra = true;
                        // basra
                    }
                } else if (card.value == 11) {
                    // A played Jack takes the whole table but never sets basra when more than one
                    // card lies there.
                    for(int i =0;i<cards.size();++i){
                        Mark.add(i);
                        
                    }
                } else if(card.value<11){
                    // Face cards are dropped before counting, since get_values_to_pair only
                    // handles ranks 1 to 10.
                    ArrayList<PrimitiveCard> number_cards = new ArrayList<>();
                    for (int i=0; i<cards.size(); ++i){
                        if (cards.get(i).value<11){
                            number_cards.add(cards.get(i));
                        }
                    }
                    int one = count_card(number_cards, 1);
                    int two = count_card(number_cards, 2);
                    int three = count_card(number_cards, 3);
                    int four = count_card(number_cards, 4);
                    int five = count_card(number_cards, 5);
                    int six = count_card(number_cards, 6);
                    int seven = count_card(number_cards, 7);
                    int eight = count_card(number_cards, 8);
                    int nine = count_card(number_cards, 9);
                    int ten = count_card(number_cards, 10);
                    // card.value is 1 to 10 here, so the switch always reaches a real case.
                    ArrayList<Integer> values2pair = get_values_to_pair(one,two, three, four, five, six, seven,eight,nine, ten, card.value);
                    // Compares against the full table, faces included, so any face card on the
                    // table prevents this sweep. For example, a played 5 on {1, 4, 3, 2, 5} gives
                    // five entries and takes all five cards.
                    if (cards.size()==values2pair.size() ){
                        for (int i=0;i<cards.size();++i)
                        {
                            Mark.add(i);
                        }
                        card.basra = true;
                        
                        // Exits after the sweep so the partial matching below does not add the
                        // same indices again.
                        break pairing;
                    }
                    else{
                        // Walks the table in order and gives each card the first unused matching
                        // rank in the list. Face cards never match, since the list holds only
                        // ranks 1 to 10.
                        for (int i=0;i<cards.size();++i )
                        {
                            for (int j=0;j<values2pair.size();++j)
                            {
                                // The Integer from the list is unboxed, so this compares ranks by
                                // value.
                                if (values2pair.get(j)== cards.get(i).value)
                                {
                                    Mark.add(i);
                                    // Removing the used entry stops two table cards from claiming
                                    // the same grouped rank. A played 5 on {1, 4, 7} yields [1,
                                    // 4], so only positions 0 and 1 are marked.
                                    values2pair.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

package com.obrovex.egyptianbasra.basra;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One playing card plus its own direct vertex buffer, built once in the constructor from the card
 * number.
 */
public class Card {

    private FloatBuffer vertbuff;
    public float xs; //x screen position
    public float ys; //y screen position
    public float ry; //rotating y coordinate
    public int cardNumber; //a value between 0-51, carrying a full info about the card
    public int value; //take any value between 1-13
    public int suit; //take any suit between 0-3
    public int state; //a state number that can be used for any reason, by default 0
    public boolean basra;
    public boolean Revealed;
    private float vertices[];
    public static FloatBuffer hiddenVertbuff;
    public static final int jackomi=19;

    /**
     * cardNumber 0..51 splits into suit = n/13 (0..3) and value = n%13+1 (1..13); for example 27
     * gives suit 2 and value 2. Numbers outside 0..51 produce a suit outside 0..3, which falls
     * through the suit remapping in Coordinator unchanged and points outside the card texture.
     */
    Card(int Cardnumber) {
        state=0;
        Revealed=true; //it will be true by default, can be changed using hide/reveal
        basra=false;
        cardNumber= Cardnumber; //card number must be given to the card initially
        suit=cardNumber/13;
        value=cardNumber%13+1;
        ys=0;
        xs=0;
        ry=0;
        // Four corners of five floats each: x, y, z, then u, v texture coordinates.
        vertices = new float[4 * (3 + 2)];
        // Direct native-order storage is used because the buffer is handed to the GL as vertex
        // data; four bytes per float.
        ByteBuffer bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        vertbuff = bytebuff.asFloatBuffer();
        // Suit and value must already be set at this point, since they choose the texture
        // rectangle for this card.
        Coordinator.setCardVertices(vertices,suit,value);
        vertbuff.put(vertices);
        // flip() resets the position to 0 so the reader starts at the first vertex; without it the
        // buffer would read as empty.
        vertbuff.flip();
    }
    public FloatBuffer getFloatBuffer()
    {
        return vertbuff;
    }
    public void hide()
    {
        Revealed=false;
    }
    public void reveal()
    {
        Revealed=true;
    }
    public boolean hidden()
    {
        return !Revealed;
    }
}

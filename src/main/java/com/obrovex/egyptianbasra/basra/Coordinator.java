/*
 * Builds direct, native-order float buffers, each holding one textured quad: cards, the shared
 * hidden-card quad, two panels and a set of glyphs. Every quad is four vertices of five floats (x,
 * y, z, u, v), ordered top-left, top-right, bottom-right, bottom-left, with the quad hanging down
 * from y=0 into negative y. Because they share that order, the one index buffer TriTwo splits any
 * of them into two triangles. Card's constructor calls setCardVertices for its own buffer, while
 * setLetters, setChoiceBuffer and setHiddenBuffer fill static buffers here and on Card, which stay
 * null until those methods run.
 */
package com.obrovex.egyptianbasra.basra;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Coordinator {
    /**
     * Card quad height; the card runs from y=0 down to y=-0.25.
     */
    public final static float cardh = 0.25f;
    /**
     * Card quad width; with cardh this gives a 0.32 by 0.25 quad whose top-left corner sits at the
     * origin.
     */
    public final static float cardsize = 0.32f;

    /**
     * Six indices forming two triangles over any quad built in this class; null until
     * setChoiceBuffer runs.
     */
    public static ShortBuffer TriTwo;
    /**
     * Each buffer holds one 20-float quad and stays null until it is filled: yesNoScreen and
     * groundFirstScreen by setChoiceBuffer, all the others by setLetters.
     */
    public static FloatBuffer yesNoScreen,buffu,buffE,buffe,buffY,buffy,buffm,buffo,groundFirstScreen,buffL0,buffL1,buffL2,buffL3,buffL4,buffL5,buffL6,buffL7,buffL8,buffL9,buffn;
    // every glyph shares one quad; only its width and its slice of the texture change
    public static void setLetters()
    {
        int index2;
        // One array is reused for every glyph, and put copies its values into each new buffer, so
        // later edits to the array leave earlier buffers unchanged. The x extent (indices 5 and
        // 10) and the y extent (11 and 16) carry over from block to block, so a glyph's size is
        // whatever the last resize before it set. Moving a block therefore changes its quad size.
        float vertices[]=new float[4*(3+2)];
        // Vertex i starts at index 5*i, so x falls at 0, 5, 10, 15 and y at 1, 6, 11, 16. Each
        // jump of 3 after a z skips that vertex's u and v. The quad spans (0,0) to
        // (0.0625,-0.09375).
        index2=0;
        vertices[index2]=0;
        vertices[++index2]=0;
        vertices[++index2]=0f;
        vertices[index2+=3]=0.0625f;
        vertices[++index2]=0;
        vertices[++index2]=0f;
        vertices[index2+=3]=0.0625f;
        vertices[++index2]=-0.09375f;
        vertices[++index2]=0f;
        vertices[index2+=3]=0;
        vertices[++index2]=-0.09375f;
        vertices[++index2]=0f;
        // Texture coordinates sit at u = 3, 8, 13, 18 and v = 4, 9, 14, 19. The v value always
        // spans 0 to 1, so each glyph differs only in its u slice [left, right].
        index2=0;
        vertices[(index2=3)]=0.51171875f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.55859375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.55859375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.51171875f;
        vertices[index2+=1]=1f;
        // flip sets the limit to the 20 floats written and rewinds the position to 0, so readers
        // start at the first vertex.
        ByteBuffer bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffE=bytebuff.asFloatBuffer();
        buffE.put(vertices);
        buffE.flip();
        // The slice 0.57421875 to 0.61328125 ends exactly where buffn's slice begins.
        vertices[(index2=3)]=0.57421875f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.61328125f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.61328125f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.57421875f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffe=bytebuff.asFloatBuffer();
        buffe.put(vertices);
        buffe.flip();
        vertices[(index2=3)]=0.61328125f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.6640625f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.6640625f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.61328125f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffn=bytebuff.asFloatBuffer();
        buffn.put(vertices);
        buffn.flip();
        vertices[(index2=3)]=0.75390625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.80859375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.80859375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.75390625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffy=bytebuff.asFloatBuffer();
        buffy.put(vertices);
        buffy.flip();
        vertices[(index2=3)]=0.8984375f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.94140625f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.94140625f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.8984375f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffo=bytebuff.asFloatBuffer();
        buffo.put(vertices);
        buffo.flip();
        // From here the quad is 0.075 wide. Its height stays at the 0.09375 set above, because
        // indices 11 and 16 are not touched.
        vertices[5]=0.0750000f;
        vertices[10]=0.075f;
        vertices[(index2=3)]=0.94140625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=1024f/1024f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=1024f/1024f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.94140625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffu=bytebuff.asFloatBuffer();
        buffu.put(vertices);
        buffu.flip();
        vertices[5]=0.0750000f;
        vertices[10]=0.075f;
        // buffe is assigned again with the same u slice as before, now 0.075 wide. After this
        // block buffe refers to the wider buffer, not the 0.0625-wide one built earlier.
        vertices[(index2=3)]=0.57421875f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.61328125f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.61328125f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.57421875f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffe=bytebuff.asFloatBuffer();
        buffe.put(vertices);
        buffe.flip();
        vertices[(index2=3)]=0.8203125f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.8828125f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.8828125f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.8203125f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffY=bytebuff.asFloatBuffer();
        buffY.put(vertices);
        buffY.flip();
        // buffy is rebuilt the same way over the same slice, 0.75390625 to 0.80859375, so its
        // final quad is 0.1125 wide.
        vertices[5]=0.1125f;
        vertices[10]=0.1125f;
        vertices[(index2=3)]=0.75390625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.80859375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.80859375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.75390625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffy=bytebuff.asFloatBuffer();
        buffy.put(vertices);
        buffy.flip();
        // Narrows the quad to 0.0875 for buffm, whose slice 0.6640625 to 0.7421875 is the widest
        // among the 0.09375-high glyphs.
        vertices[5]=0.0875f;
        vertices[10]=0.0875f;
        vertices[(index2=3)]=0.6640625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.7421875f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.7421875f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.6640625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffm=bytebuff.asFloatBuffer();
        buffm.put(vertices);
        buffm.flip();
        // Every buffL quad from here on is 0.1 by 0.1, because both the x extent (5, 10) and the y
        // extent (11, 16) are reset.
        vertices[10]=0.1f;
        vertices[5]=0.1f;
        vertices[16]=-0.1f;
        vertices[11]=-0.1f;
        vertices[(index2=3)]=0.20703125f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.25390625f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.25390625f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.20703125f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL5=bytebuff.asFloatBuffer();
        buffL5.put(vertices);
        buffL5.flip();
        // The buffL slices run in the order L1, L2, L3, L4, L5, L6, L7, L8, L9, L0 across u 0 to
        // 0.51171875, each right edge being the next left edge. buffL5, built first above, fills
        // the gap between L4 and L6. buffL0 ends at 0.51171875, where buffE's slice begins.
        vertices[(index2=3)]=0;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.05078125f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.05078125f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL1=bytebuff.asFloatBuffer();
        buffL1.put(vertices);
        buffL1.flip();
        vertices[(index2=3)]=0.05078125f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.10546875f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.10546875f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.05078125f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL2=bytebuff.asFloatBuffer();
        buffL2.put(vertices);
        buffL2.flip();
        vertices[(index2=3)]=0.10546875f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.15625f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.15625f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.10546875f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL3=bytebuff.asFloatBuffer();
        buffL3.put(vertices);
        buffL3.flip();
        vertices[(index2=3)]=0.15625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.20703125f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.20703125f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.15625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL4=bytebuff.asFloatBuffer();
        buffL4.put(vertices);
        buffL4.flip();
        vertices[(index2=3)]=0.25390625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.30859375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.30859375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.25390625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL6=bytebuff.asFloatBuffer();
        buffL6.put(vertices);
        buffL6.flip();
        vertices[(index2=3)]=0.30859375f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.359375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.359375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.30859375f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL7=bytebuff.asFloatBuffer();
        buffL7.put(vertices);
        buffL7.flip();
        vertices[(index2=3)]=0.359375f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.40625f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.40625f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.359375f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL8=bytebuff.asFloatBuffer();
        buffL8.put(vertices);
        buffL8.flip();
        vertices[(index2=3)]=0.40625f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.4609375f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.4609375f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.40625f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL9=bytebuff.asFloatBuffer();
        buffL9.put(vertices);
        buffL9.flip();
        vertices[(index2=3)]=0.4609375f;
        vertices[index2+=1]=0;
        vertices[index2+=4]=0.51171875f;
        vertices[index2+=1]=0f;
        vertices[index2+=4]=0.51171875f;
        vertices[index2+=1]=1f;
        vertices[index2+=4]=0.4609375f;
        vertices[index2+=1]=1f;
        bytebuff = ByteBuffer.allocateDirect(vertices.length * 4);
        bytebuff.order(ByteOrder.nativeOrder());
        buffL0=bytebuff.asFloatBuffer();
        buffL0.put(vertices);
        buffL0.flip();
    }
    public static void setChoiceBuffer()
    {
        // Two 1.5-wide panels centred on x=0, each mapping the whole texture. groundFirstScreen
        // spans y 0.75 down to 0 and yesNoScreen spans y 0 down to -0.5, so the second sits
        // directly below the first.
        float verticesGroundFirstScreen[]=new float[4*(3+2)];
        float verticesYesNoScreen[]=new float[4*(3+2)];
        short indices[]=new short[6];
        ByteBuffer bbVertGroundFirstScreen=ByteBuffer.allocateDirect(verticesGroundFirstScreen.length*4);
        bbVertGroundFirstScreen.order(ByteOrder.nativeOrder());
        groundFirstScreen=bbVertGroundFirstScreen.asFloatBuffer();
        int index2=0;
        verticesGroundFirstScreen[(index2=0)]=-0.75f;
        verticesGroundFirstScreen[++index2]=0.75f;
        verticesGroundFirstScreen[++index2]=0f;
        verticesGroundFirstScreen[index2+=3]=0.75f;
        verticesGroundFirstScreen[++index2]=0.75f;
        verticesGroundFirstScreen[++index2]=0f;
        verticesGroundFirstScreen[index2+=3]=0.75f;
        verticesGroundFirstScreen[++index2]=0f;
        verticesGroundFirstScreen[++index2]=0f;
        verticesGroundFirstScreen[index2+=3]=-0.75f;
        verticesGroundFirstScreen[++index2]=0f;
        verticesGroundFirstScreen[++index2]=0f;
        index2=0;
        // The UV corners go (0,0), (1,0), (1,1), (0,1) in the same corner order as the positions,
        // so the texture is neither flipped nor rotated on the quad.
        verticesGroundFirstScreen[(index2=3)]=0;
        verticesGroundFirstScreen[++index2]=(0);
        verticesGroundFirstScreen[index2+=4]=1;
        verticesGroundFirstScreen[++index2]=(0);
        verticesGroundFirstScreen[index2+=4]=1;
        verticesGroundFirstScreen[++index2]=(1);
        verticesGroundFirstScreen[index2+=4]=0;
        verticesGroundFirstScreen[++index2]=(1);
        groundFirstScreen.put(verticesGroundFirstScreen);
        groundFirstScreen.flip();
        ByteBuffer bbVertYesNoScreen=ByteBuffer.allocateDirect(verticesYesNoScreen.length*4);
        bbVertYesNoScreen.order(ByteOrder.nativeOrder());
        yesNoScreen=bbVertYesNoScreen.asFloatBuffer();
        verticesYesNoScreen[(index2=0)]=-0.75f;
        verticesYesNoScreen[++index2]=0;
        verticesYesNoScreen[++index2]=0f;
        verticesYesNoScreen[index2+=3]=0.75f;
        verticesYesNoScreen[++index2]=0;
        verticesYesNoScreen[++index2]=0f;
        verticesYesNoScreen[index2+=3]=0.75f;
        verticesYesNoScreen[++index2]=-0.5f;
        verticesYesNoScreen[++index2]=0f;
        verticesYesNoScreen[index2+=3]=-0.75f;
        verticesYesNoScreen[++index2]=-0.5f;
        verticesYesNoScreen[++index2]=0f;
        // index2 is reset to 3 so that this pass writes u and v rather than positions.
        verticesYesNoScreen[(index2=3)]=0;
        verticesYesNoScreen[++index2]=(0);
        verticesYesNoScreen[index2+=4]=1;
        verticesYesNoScreen[++index2]=(0);
        verticesYesNoScreen[index2+=4]=1;
        verticesYesNoScreen[++index2]=(1);
        verticesYesNoScreen[index2+=4]=0;
        verticesYesNoScreen[++index2]=(1);
        yesNoScreen.put(verticesYesNoScreen);
        yesNoScreen.flip();
        // Six indices at 2 bytes per short. Indices 0,1,2 and 0,2,3 cut the quad along its
        // top-left to bottom-right diagonal, and both triangles turn clockwise in a y-up frame, so
        // they share one winding.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(6*2);
        byteBuffer.order(ByteOrder.nativeOrder());
        TriTwo = byteBuffer.asShortBuffer();
        indices[0]=0;
        indices[1]=1;
        indices[2]=2;
        indices[3]=0;
        indices[4]=2;
        indices[5]=3;
        TriTwo.put(indices);
        TriTwo.flip();
    }
    public static void setHiddenBuffer()
    {
        int k2;
        // This quad is the same size and position as a card, but its u and v span the full 0 to 1
        // range. The single buffer lands on Card.hiddenVertbuff, shared by every card, which stays
        // null until this method runs.
        float hiddenVert[]=new float[4*(3+2)];
        ByteBuffer hiddenCard = ByteBuffer.allocateDirect(hiddenVert.length * 4);
        hiddenCard.order(ByteOrder.nativeOrder());
        Card.hiddenVertbuff=hiddenCard.asFloatBuffer();
        k2=0;
        hiddenVert[k2]=0;
        hiddenVert[++k2]=(0f);
        hiddenVert[++k2]=(0f);
        hiddenVert[k2+=3]=cardsize;
        hiddenVert[++k2]=(0f);
        hiddenVert[++k2]=(0f);
        hiddenVert[k2+=3]=cardsize;//position of the card in real dimensions
        hiddenVert[++k2]=-cardh;
        hiddenVert[++k2]=(0f);
        hiddenVert[k2+=3]=0;
        hiddenVert[++k2]=-cardh;
        hiddenVert[++k2]=(0f);
        // A plain assignment, not +=, so writing restarts at the first u. The following +=4 and ++
        // steps then visit each u and v pair in turn.
        hiddenVert[k2=3]=0;
        hiddenVert[++k2]=(0f);
        hiddenVert[k2+=4]=1f;
        hiddenVert[++k2]=(0f);
        hiddenVert[k2+=4]=1f;
        hiddenVert[++k2]=(1f);
        hiddenVert[k2+=4]=0;
        hiddenVert[++k2]=(1f);
        Card.hiddenVertbuff.put(hiddenVert);
        Card.hiddenVertbuff.flip();

    }
    public static void setCardVertices(float[] vertices,int suit,int value)
    {
        // Fills the caller's array of at least 20 floats; a shorter array throws
        // ArrayIndexOutOfBoundsException. Card passes exactly 20. Suits outside 0 to 3 skip the
        // remap below and pass through unchanged.
        int k2=0;
        // The value arrives as 1 to 13 from Card and becomes a 0-based column, 0 to 12.
        value--;
        // map the suit to its row in the card texture
        if(suit==0)
            suit=2;
        else if(suit==1)
            suit=3;
        else if(suit==2)
            suit=0;
        else if(suit==3)
            suit=1;
        // The position is identical for every card, a 0.32 by 0.25 quad at the origin; only the
        // texture cell below differs.
        vertices[(k2=0)]=0;
        vertices[++k2]=(0f);
        vertices[++k2]=(0f);
        vertices[k2+=3]=cardsize;
        vertices[++k2]=(0f);
        vertices[++k2]=(0f);
        vertices[k2+=3]=cardsize;//position of the card in real dimensions
        vertices[++k2]=-cardh;
        vertices[++k2]=(0f);
        vertices[k2+=3]=0;
        vertices[++k2]=-cardh;
        vertices[++k2]=(0f);

        // Columns step by 73 with cells 72 wide, rows step by 98 with cells 96 tall, each offset
        // by 1. Dividing by 950 and 392 brings them into 0 to 1. For card number 27, suit 2 and
        // value 2 become row 0 and column 1, giving u 74/950 ≈ 0.078 to 146/950 ≈ 0.154 and v
        // 1/392 ≈ 0.003 to 97/392 ≈ 0.247. The largest inputs end at 949/950 and 391/392, still
        // below 1.
        vertices[(k2=3)]=(1f+value*73f)/950f;
        vertices[++k2]=(1f+suit*98f)/392f;
        vertices[k2+=4]=(1f+value*73f+72f)/950f;
        vertices[++k2]=(1f+suit*98f)/392f;
        vertices[k2+=4]=(1f+value*73f+72f)/950f;
        vertices[++k2]=(1f+suit*98f+96f)/392f;
        vertices[k2+=4]=(1f+value*73f)/950f;
        vertices[++k2]=(1f+98*suit+96f)/392f;
    }
}

/*
 * Runs a two-seat Basra card game inside a GLSurfaceView renderer, so one object both draws the
 * table and advances the game. Each onDrawFrame call first redraws the scene through drawAll and
 * then runs one step of an integer state machine, which moves from shuffling and dealing through
 * selecting, playing, capturing and scoring to the end-of-game screens. Most steps call into Deck,
 * Ground or Player and stay in the same state until the call returns true, so a long move is
 * spread across many frames. The turn, selection and flag fields are shared between the state
 * machine and the draw helpers. onSurfaceCreated must run before any drawing, because it loads the
 * textures whose names the draw methods read from textureIds.
 */
package com.obrovex.egyptianbasra.basra;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class cardRenderer implements GLSurfaceView.Renderer {
    /**
     * Texture names filled by bindTheTexture in asset order: 0 card faces, 1 background, 2 card
     * back, 3 ground-first panel, 4 yes/no buttons, 5 letters, 6 win, 7 lose, 8 play again.
     */
    int[] textureIds = new int[9];
    FileInputStream x;
    Bitmap bitmap;
    Player[] players;
    Ground ground;
    Deck deck;
    /**
     * Passed to deck.Shuffle; it is true only until the first shuffle after construction, and
     * every later round passes false.
     */
    boolean newDeck;
    /**
     * Result of the most recent deck.draw4Card call; true means that deal has finished.
     */
    boolean draw=false;
    /**
     * Seat whose move is being handled. It starts at 0 and only ever moves by two (mod 4), so play
     * alternates between seats 0 and 2.
     */
    int turn;
    /**
     * Reused by several states: the chosen hand index in states 5 and 6, the basraCount result in
     * state 11 and the countReturn result in state 12. In states 11 and 12 the value 2 hands the
     * turn to the partner seat.
     */
    int selection;
    /**
     * Current step of the onDrawFrame state machine, from 0 (shuffle) to 16 (play-again answer).
     */
    int state;
    /**
     * Completion flag returned by the Player or Ground call of the current state.
     */
    boolean played;
    /**
     * Last seat whose play left marked ground cards; state 10 sweeps the leftover table into this
     * seat's pile.
     */
    int last_eater;
    /**
     * Seat opposite the seat that was dealt to at the start of the round, passed to countReturn in
     * state 12.
     */
    int lastDeckPosition;
    ScoreStatistics score;
    /**
     * Receives every non-GL output: view visibility, score text, ad requests and the exit request.
     */
    RendererHandler mainHandler=null;
    boolean away=true;
    boolean emptyHand;
    boolean groundDraw; //true while the ground first choice is shown

    /**
     * True while the play-again yes/no panel replaces the win or lose screen.
     */
    boolean choicePanel;
    /**
     * With won, selects which end screen drawAll shows instead of the table.
     */
    boolean gameOver;
    boolean won;

    boolean groundFirst;
    int groundFirstSize;

    /**
     * Full-screen quad: four vertices of five floats each (x, y, z, u, v), read with a 20-byte
     * stride by drawBackGround.
     */
    private float[] BGvertices;
    private ByteBuffer BGbytebuff;
    private FloatBuffer BGvertbuff;

    /**
     * Starts false and is passed to the handler's setVisible in the constructor.
     */
    boolean textName;

    String myName;
    String enemyName;

    /**
     * Number of seats drawn by drawPlayer and drawPile; with 3, seats 0 to 2 are drawn.
     */
    int NOP;

    /**
     * The handler must be non-null, because setVisible is called on it at once. The constructor
     * builds the background quad, asks Coordinator to build its shared buffers, and creates the
     * deck, the ground and four players.
     */
    cardRenderer(RendererHandler handler){

        mainHandler=handler;

        textName=false;
        mainHandler.setVisible(textName);
        gameOver=false;

        myName="You";
        enemyName="Enemy";


        groundDraw=true;
        BGvertices=new float[20];

        // Vertex k starts at index 5*k. The corners run top-left, top-right, bottom-right,
        // bottom-left across the whole -1..1 view.
        BGvertices[0]=-1.0f;
        BGvertices[1]=1.0f;
        BGvertices[2]=0.0f;

        BGvertices[5]=1.0f;
        BGvertices[6]=1.0f;
        BGvertices[7]=0.0f;

        BGvertices[10]=1.0f;
        BGvertices[11]=-1.0f;
        BGvertices[12]=0.0f;

        BGvertices[15]=-1.0f;
        BGvertices[16]=-1.0f;
        BGvertices[17]=0.0f;

        // Texture coordinates at offsets 3 and 4 of each vertex. The top-left corner takes (0,0)
        // and the bottom-left corner takes (0,1), so the image is stretched upright over the whole
        // screen.
        BGvertices[3]=0;
        BGvertices[4]=0;

        BGvertices[8]=1;
        BGvertices[9]=0;

        BGvertices[13]=1;
        BGvertices[14]=1;

        BGvertices[18]=0;
        BGvertices[19]=1;

        // 20 floats times 4 bytes gives 80 bytes. The buffer is direct and in native order, as GL
        // client arrays require.
        BGbytebuff=ByteBuffer.allocateDirect(BGvertices.length*4);
        BGbytebuff.order(ByteOrder.nativeOrder());
        BGvertbuff=BGbytebuff.asFloatBuffer();

        Coordinator.setLetters();
        Coordinator.setChoiceBuffer();



        // After the put, flip sets the limit to 20 and the position back to 0. The draw code sets
        // the position again before each pointer call anyway.
        BGvertbuff.put(BGvertices);
        ((Buffer) BGvertbuff).flip();

        Coordinator.setHiddenBuffer();


        // State 0 makes the first frame shuffle and deal.
        played=false;
        turn=0;

        deck=new Deck();
        newDeck=true;
        state=0;
        ground=new Ground();

        players=new Player[4];

        for(int i=0;i<4;i++){
            players[i]=new Player();
        }

        // Only seat 0 reads Touch; every other seat chooses through AIselects and a random choice.
        players[0].AI=false;

        NOP=3;
        score=new ScoreStatistics(Assets.context);

    }


    /**
     * Redraws first and then advances at most one logical step, so each frame shows the scene as
     * it was before that frame's step. A state that waits on a callee simply breaks and is run
     * again next frame.
     */
    @Override
    public void onDrawFrame(GL10 gl) {

        drawAll(gl);
        switch(state){
            case 0:
                //shuffle and setup

                deck.Shuffle(newDeck);
                // Only the very first shuffle receives true.
                newDeck=false;

                ++state;

                //1st distribute
                deck.setCards(turn);
                // The seat opposite the one being dealt to: turn 0 gives 2 and turn 2 gives 0.
                lastDeckPosition=turn;
                lastDeckPosition+=2;
                lastDeckPosition%=4;
                groundDraw=true;
                // Vertical touch values are cleared so the choice panel starts from a fresh tap.
                Touch.uy=0;
                Touch.dy=0;
                //falls through to the choice
            case 1:
                //choice
                if(!players[turn].AI){
                    // A choice of 1 deals the ground first (state 2) and 2 deals the player first
                    // (state 3). Any other value keeps state 1, so the panel stays up until a
                    // valid tap.
                    int tchoice=Touch.getchoice();
                    if(tchoice==1){
                        state=2;
                        groundDraw=false;
                    }
                    else if(tchoice==2){
                        state=3;
                        groundDraw=false;
                    }
                }
                else{
                    // For a computer seat the order is decided at random in a single frame.
                    Random random=new Random();
                    random.setSeed(System.currentTimeMillis());
                    boolean tchoice=random.nextBoolean();
                    if(tchoice){
                        state=2;
                        groundDraw=false;
                    }
                    else{
                        state=3;
                        groundDraw=false;
                    }
                }
                // Cleared so the dealing state begins with no finished deal.
                draw=false;
                break;

            case 2:
                //ground first
                draw=deck.draw4Card(ground.getCards(),4);
                if(draw){
                    state=4;
                }
                break;
            case 3:
                //1st people
                  draw=deck.draw4Card(players[turn].getHandCards(),turn);

                  if(draw){
                      state=2;
                      turn+=2;
                      turn%=4;
                  }
                break;
            case 4:
                // Case 4 can leave turn at 4, because it adds two without wrapping; this wraps it,
                // so 2 + 2 = 4 becomes seat 0 on the next frame.
                turn%=4;
                //distribute on turn
                if(players[turn].getHandCards().isEmpty()){
                    emptyHand=true;
                }
                if(emptyHand){
                    // An empty hand with an empty deck ends the round and goes to the table sweep.
                    if(deck.getCards().isEmpty()){
                        state=10;
                    }
                    else{
                        draw=deck.draw4Card(players[turn].getHandCards(),turn);
                        if(draw){
                            emptyHand=false;
                            // State stays 4 with the partner's turn, so the next frame checks that
                            // seat too; both seats are refilled before play resumes.
                            turn+=2;
                        }
                    }
                }
                else{
                    // A non-empty hand moves on to selection, with touch cleared so an old tap is
                    // not taken as a pick.
                    ++state;
                    Touch.uy=0;
                    Touch.dy=0;
                }
                break;

            case 5:
                //turn selection
                if(players[turn].AI) {
                    // A computer pick is made in one frame.
                    selection = players[turn].AIselects(ground.getCards());
                    state++;
                }
                else{
                    // getselect returns -1 while nothing has been tapped. A pick is accepted only
                    // if it indexes a card in the hand; otherwise the state repeats.
                    selection=Touch.getselect();
                    if(selection!=-1){
                        if(selection<players[turn].getHandCards().size()){
                            state++;
                        }
                    }
                }
                break;
            case 6:
                //turn descision
                played=players[turn].playCard(selection,ground.getCards(),players[turn].AI,turn);

                if(played){
                    state++;
                    played=false;
                }

                break;
            case 7:

                // Ground marks its cards; any marked cards make this seat the last eater, which
                // state 10 uses.
                ground.Marker();
                if(ground.getMarkerSize()>0){
                    last_eater=turn;
                }
                state++;
                break;
            case 8:

                // Repeats until the marked cards have reached this seat's pile.
                played=ground.moveToPile(turn,players[turn].getCombinedCards());
                if(played){
                    state++;
                }
                break;
            case 9:
                //arrangement and turn manage
                played=ground.arrange();
                players[turn].arrange(turn);
                if(played){
                    state=4;
                    turn+=2;
                    turn%=4;

                }
                break;

            case 10:
                //putting the left table to pile
                played=ground.moveAllToPile(last_eater,players[last_eater].getCombinedCards());
                if(played){
                    state++;
                    // If the current seat has an empty pile, the turn moves to the partner so
                    // state 11 begins with that seat.
                    if(players[turn].getCombinedCards().isEmpty()){
                        turn+=2;
                        turn%=4;
                        break;
                    }
                }
                break;

            case 11:
                //checking baseat ale3ab

                    if (players[turn].checked&&selection==2) {
                        players[turn].checked = false;
                        players[(turn + 2) % 4].checked = false;
                        players[turn].reEmpty();
                        players[(turn + 2) % 4].reEmpty();
                        players[turn].resetMoves();
                        players[(turn + 2) % 4].resetMoves();
                        state++;
                    }

                    else if (players[turn].checked) {
                        //moving cards to combined

                        played = ground.moveAllToPile(turn, players[turn].getCombinedCards());
                        if (played) {
                            selection = 2;
                            turn += 2;
                            turn %= 4;
                        }


                    } else {

                        // An unchecked seat runs basraCount. A result of -1 calls ground.unBasra,
                        // and the state repeats on the next frame.
                        selection = players[turn].basraCount(ground.getCards());
                        if (selection == -1) {
                            ground.unBasra();
                        }
                        played = false;
                    }
                break;

            case 12:
                //checking end of game
                if(players[turn].hasEmptied){
                    state++;
                    break;
                }
                selection=players[turn].countReturn(deck.getCards(),lastDeckPosition);
                if(selection==2){
                    turn+=2;
                    turn%=4;
                }
                break;
            case 13:
                //end of game count
                if(players[0].count>players[2].count){
                    players[0].addPoints(Settings.mostValue);
                }
                else if(players[2].count>players[0].count){
                    players[2].addPoints(Settings.mostValue);
                }
                players[0].resetCount();
                players[2].resetCount();
                state++;


                break;

            case 14:
                //checking who won and if game still running
                if(players[0].points>players[2].points&&players[0].points>=Settings.targetScore){

                    score.addNewGame(players[0].points,players[2].points,Settings.targetScore,players[0].noOfWin,players[2].noOfWin);
                    mainHandler.setShowAD(true);
                    state++;
                    won=true;
                    gameOver=true;
                    // Touch values are zeroed so that only a later tap opens the play-again panel.
                    Touch.ux=0;
                    Touch.dx=0;
                    Touch.dy=0;
                    Touch.uy=0;
                    choicePanel=false;
                }
                else if(players[2].points>players[0].points&&players[2].points>=Settings.targetScore){

                    score.addNewGame(players[0].points,players[2].points,Settings.targetScore,players[0].noOfWin,players[2].noOfWin);
                    mainHandler.setShowAD(true);
                    state++;
                    won=false;
                    gameOver=true;
                    Touch.ux=0;
                    Touch.dx=0;
                    Touch.dy=0;
                    Touch.uy=0;
                    choicePanel=false;
                }
                else{
                    // No winner yet: the round leader's noOfWin goes up (both on a tie), the turn
                    // passes, and state 0 starts a new round.
                    if(players[0].points>players[2].points){
                        players[0].noOfWin++;
                    }
                    else if(players[0].points<players[2].points){
                        players[2].noOfWin++;
                    }
                    else{
                        players[0].noOfWin++;
                        players[2].noOfWin++;
                    }

                    turn+=2;
                    turn%=4;
                    state=0;
                }
                //falls through to the play again check

            case 15:
                //play again choice
                mainHandler.sendShowAd();
                // All four touch values must exceed 1, which after the zeroing in state 14 needs a
                // new touch.
                if(Touch.uy>1&&Touch.dy>1&&Touch.dx>1&&Touch.ux>1){
                    Touch.dy=0;
                    Touch.uy=0;
                    state++;

                    // Switches drawAll from the win or lose screen to the play-again panel.
                    choicePanel=true;
                }
                break;

            case 16:
                //checking play again choice press
            {
                // 1 restarts with both scores at 0 while keeping noOfWin, and 2 asks the handler
                // to exit. Any other value keeps waiting.
                int tchoice=Touch.getchoice();
                mainHandler.sendShowAd();
                if(tchoice==1){
                    state=0;
                    choicePanel=false;
                    gameOver=false;
                    players[0].points=players[2].points=0;
                }
                else if(tchoice==2){
                    mainHandler.sendExit();
                }
            }

            break;

        }

    }



    /**
     * Sets the viewport from the Assets size, sets the clear colour and loads all textures. Any GL
     * use of textureIds needs this to have run first.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        // Adding 0.1 before truncating keeps a size stored as 1079.9999 from dropping to 1079.
        gl.glViewport(0,0,(int)(Assets.width+0.1f),(int)(Assets.height+0.1f));

        gl.glClearColor(0,1,0.5f,1);
        bindTheTexture(gl);
    }

    /**
     * Empty, so the viewport stays at the Assets size set at creation.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    /**
     * Generates nine texture names, then for each asset in turn decodes it, uploads it to the
     * matching index with nearest filtering, unbinds it and recycles the bitmap. The load order
     * fixes the index every draw method uses, so a new asset must keep that order. An IOException
     * is only printed.
     */
    void bindTheTexture(GL10 gl){

         gl.glGenTextures(9,textureIds,0);
         try (InputStream in = Assets.context.getAssets().open("cp.png")) {
             bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);

         // Uploads to mip level 0 only; the nearest filters below need no mipmaps.
         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         // The pixels are already copied into GL by texImage2D, so the bitmap can be released.
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("background.jpg")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[1]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("ay.jpg")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[2]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("ground first.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[3]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("yesno.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[4]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();
        try (InputStream in = Assets.context.getAssets().open("letters.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[5]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("you win.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[6]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("you lose.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
         gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[7]);

         GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
         gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

         gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
         bitmap.recycle();

        try (InputStream in = Assets.context.getAssets().open("again.png")) {
            bitmap=BitmapFactory.decodeStream(in);
        } catch (IOException e) {

            e.printStackTrace();
        }
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[8]);

        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        bitmap.recycle();


        //for alpha blending
         gl.glEnable(gl.GL_BLEND);
         gl.glBlendFunc(gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA);

     }


    /**
     * Draws one card as two textured triangles. Its position and y-axis rotation are applied
     * inside a push/pop pair, so no transform carries over to the next card.
     */
    void Draw(GL10 gl,Card card){

        gl.glPushMatrix();

        //rotate along y
        gl.glTranslatef(card.xs,card.ys,0f);
        // ry is an angle in degrees around the vertical axis. Applied after the translation, it
        // turns the card about its own centre line.
        gl.glRotatef(card.ry,0f,1f,0f);

        if(card.Revealed) {
            // A revealed card uses the face sheet with the card's own buffer, whose texture
            // coordinates pick the card from the sheet.
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);



            ((Buffer) card.getFloatBuffer()).position(0);
            // Stride 5*4 = 20 bytes steps over one vertex. Position 0 points at x,y,z, and
            // position 3 in the same buffer points at u,v.
            gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, card.getFloatBuffer());

            ((Buffer) card.getFloatBuffer()).position(3);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, card.getFloatBuffer());
        }
        else{

            // A hidden card uses the shared back texture and the shared hidden quad.
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[2]);


            ((Buffer) Card.hiddenVertbuff).position(0);
            gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Card.hiddenVertbuff);

            ((Buffer) Card.hiddenVertbuff).position(3);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Card.hiddenVertbuff);

        }


            // Six unsigned-short indices from Coordinator.TriTwo form the quad's two triangles.
            gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);

        gl.glPopMatrix();

    }

    void drawGround(GL10 gl){

        //filling the ground cards
        for(int i=ground.getCards().size()-1;i>-1;i--){
            Draw(gl, ground.getCards().get(i));
       }


    }

    void drawDeck(GL10 gl){

        // Only the top two deck cards are drawn, index 1 before index 0 so that index 0 is on top.
        if(deck.getCards().size()>1){
            Draw(gl, deck.getCards().get(1));
            Draw(gl, deck.getCards().get(0));
        }
        else if(deck.getCards().size()>0){
            Draw(gl, deck.getCards().get(0));
        }
    }

    void drawPlayer(GL10 gl){
        // Within a hand, later indices are drawn over earlier ones.
        for(int j=0;j<NOP;j++){
            for (int i = 0; i < players[j].getHandCards().size(); i++) {

                Draw(gl, players[j].getHandCards().get(i));

            }
        }
    }

    void drawPile(GL10 gl){

        //putting basra cards first
        for(int j=0;j<NOP;j++) {
            if (!players[j].getCombinedCards().isEmpty()) {
                for (int i = players[j].getCombinedCards().size() - 1; i > -1; i--) {
                    if (players[j].getCombinedCards().get(i).basra) {
                        Draw(gl, players[j].getCombinedCards().get(i));
                    }
                }
            }
        }

        //then up to two non-basra cards of each pile
        for(int j=0;j<NOP;j++) {
            // Second pass: at most the first two non-basra cards of each pile. For flags [basra,
            // plain, plain, plain], card 0 is drawn in the first pass and cards 1 and 2 here.
            boolean drawn=false;
            if (!players[j].getCombinedCards().isEmpty()) {
                for (int i = 0; i < players[j].getCombinedCards().size(); i++) {

                    if (!players[j].getCombinedCards().get(i).basra) {
                        if(drawn){
                            Draw(gl, players[j].getCombinedCards().get(i));
                            drawn=false;
                            break;
                        }
                        Draw(gl, players[j].getCombinedCards().get(i));
                        drawn=true;
                    }

                }
            }
        }

    }

    /**
     * Draws the full-screen background with texture 1; drawAll calls it right after clearing, so
     * everything else is drawn over it.
     */
    void drawBackGround(GL10 gl){


        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[1]);


        ((Buffer) BGvertbuff).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, BGvertbuff);

        ((Buffer) BGvertbuff).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, BGvertbuff);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);
    }

    /**
     * Draws the ground-first panel (texture 3) and then the yes/no buttons (texture 4), each from
     * its own Coordinator quad.
     */
    void drawChoice(GL10 gl){
        //drawing ground first screen
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[3]);


        ((Buffer) Coordinator.groundFirstScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);

            ((Buffer) Coordinator.groundFirstScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);


        //drawing yes no
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[4]);

        ((Buffer) Coordinator.yesNoScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.yesNoScreen);

        ((Buffer) Coordinator.yesNoScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.yesNoScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);


    }

    /**
     * Points the vertex and texture arrays at the quad for a digit or one of the listed letters
     * and draws it. No texture is bound here, so whatever texture is bound at the time is used.
     * Any other character returns without drawing.
     */
    void drawChar(GL10 gl,char c){
        switch(c){
            case '0':{
                ((Buffer) Coordinator.buffL0).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL0);

                ((Buffer) Coordinator.buffL0).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL0);
            }
            break;

            case '1':{
                ((Buffer) Coordinator.buffL1).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL1);

                ((Buffer) Coordinator.buffL1).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL1);
            }
            break;
            case '2':{
                ((Buffer) Coordinator.buffL2).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL2);

                ((Buffer) Coordinator.buffL2).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL2);
            }
            break;

            case '3':{
                ((Buffer) Coordinator.buffL3).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL3);

                ((Buffer) Coordinator.buffL3).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL3);
            }
            break;
            case '4':{
                ((Buffer) Coordinator.buffL4).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL4);

                ((Buffer) Coordinator.buffL4).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL4);
            }
            break;

            case '5':{
                ((Buffer) Coordinator.buffL5).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL5);

                ((Buffer) Coordinator.buffL5).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL5);
            }
            break;
            case '6':{
                ((Buffer) Coordinator.buffL6).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL6);

                ((Buffer) Coordinator.buffL6).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL6);
            }
            break;

            case '7':{
                ((Buffer) Coordinator.buffL7).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL7);

                ((Buffer) Coordinator.buffL7).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL7);
            }
            break;
            case '8':{
                ((Buffer) Coordinator.buffL8).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL8);

                ((Buffer) Coordinator.buffL8).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL8);
            }
            break;

            case '9':{
                ((Buffer) Coordinator.buffL9).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL9);

                ((Buffer) Coordinator.buffL9).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffL9);
            }
            break;

            case 'E':{
                ((Buffer) Coordinator.buffE).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffE);

                ((Buffer) Coordinator.buffE).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffE);
            }
            break;

            case 'Y':{
                ((Buffer) Coordinator.buffY).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffY);

                ((Buffer) Coordinator.buffY).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffY);
            }
            break;

            case 'e':{
                ((Buffer) Coordinator.buffe).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffe);

                ((Buffer) Coordinator.buffe).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffe);
            }
            break;

            case 'm':{
                ((Buffer) Coordinator.buffm).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffm);

                ((Buffer) Coordinator.buffm).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffm);
            }
            break;

            case 'n':{
                ((Buffer) Coordinator.buffn).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffn);

                ((Buffer) Coordinator.buffn).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffn);
            }
            break;

            case 'u':{
                ((Buffer) Coordinator.buffu).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffu);

                ((Buffer) Coordinator.buffu).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffu);
            }
            break;

            case 'o':{
                ((Buffer) Coordinator.buffo).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffo);

                ((Buffer) Coordinator.buffo).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffo);
            }
            break;

            case 'y':{
                ((Buffer) Coordinator.buffy).position(0);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.buffy);

                ((Buffer) Coordinator.buffy).position(3);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.buffy);
            }
            break;

            default:
                return;

        }

        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);
    }

    void drawName(GL10 gl){

    }

    /**
     * Uses no GL. Each frame it sends seat 0's points as the player score and seat 2's points as
     * the enemy score to the handler.
     */
    void drawPoints(GL10 gl){
        String myPoints=String.valueOf(players[0].points);
        mainHandler.setPlayerScore(myPoints);

        String enemyPoints=String.valueOf(players[2].points);
        mainHandler.setEnemyScore(enemyPoints);



    }

    /**
     * Reuses the ground-first panel quad with the win texture.
     */
    void drawWin(GL10 gl){


        //drawing win screen
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[6]);


        ((Buffer) Coordinator.groundFirstScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);

        ((Buffer) Coordinator.groundFirstScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);
    }

    /**
     * Reuses the ground-first panel quad with the lose texture.
     */
    void drawLose(GL10 gl){

        //drawing lose screen
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[7]);


        ((Buffer) Coordinator.groundFirstScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);

        ((Buffer) Coordinator.groundFirstScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);

    }

    /**
     * The same two quads as drawChoice, with the play-again texture in place of the ground-first
     * one.
     */
    void drawPlayAgainChoice(GL10 gl){
        //drawing play again screen
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[8]);


        ((Buffer) Coordinator.groundFirstScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);

        ((Buffer) Coordinator.groundFirstScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.groundFirstScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);

        //drawing yes no
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[4]);

        ((Buffer) Coordinator.yesNoScreen).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 5 * 4, Coordinator.yesNoScreen);

        ((Buffer) Coordinator.yesNoScreen).position(3);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 5 * 4, Coordinator.yesNoScreen);


        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, Coordinator.TriTwo);


    }

    /**
     * Clears the frame, resets both matrices, draws the background and then exactly one scene: the
     * table, the start choice, the play-again panel, or the win or lose screen. The handler's
     * views are visible only while the table is shown, and sendChanges runs once at the end of
     * each frame.
     */
    void drawAll(GL10 gl){

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // An orthographic box from -1 to 1 makes vertex coordinates map straight onto the screen,
        // and the -10 to 10 depth range keeps the z = 0 quads inside it.
        gl.glOrthof(-1f, 1f, -1f, 1f, -10f, 10f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();


        //enable required protocols
        gl.glEnable(gl.GL_TEXTURE_2D);
        gl.glEnableClientState(gl.GL_VERTEX_ARRAY);
        gl.glEnableClientState(gl.GL_TEXTURE_COORD_ARRAY);



        drawBackGround(gl);
        if(!gameOver) {
            if (!groundDraw) {
                mainHandler.setVisible(true);
                drawGround(gl);
                drawPile(gl);
                drawPlayer(gl);
                drawDeck(gl);
                drawName(gl);
                drawPoints(gl);
            } else {
                mainHandler.setVisible(false);
                drawChoice(gl);
            }
        }
        else{
            if(choicePanel){
                mainHandler.setVisible(false);
                drawPlayAgainChoice(gl);
            }
            else {
                if(won){
                    mainHandler.setVisible(false);
                    drawWin(gl);
                }
                else{
                    mainHandler.setVisible(false);
                    drawLose(gl);
                }
            }
        }

        mainHandler.sendChanges();


        //disable protocols
        gl.glDisable(gl.GL_TEXTURE_2D);
        gl.glDisableClientState(gl.GL_VERTEX_ARRAY);
        gl.glDisableClientState(gl.GL_TEXTURE_COORD_ARRAY);

    }


}

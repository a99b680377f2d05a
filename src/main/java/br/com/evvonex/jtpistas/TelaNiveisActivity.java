/*
 * Runs the level-select screen of a quiz game. On creation it reads the current level and the
 * progress inside it through DataBaseHelperPlacar. It then unlocks only that level's button and
 * image, and shows percentages for that level and the ones before it. It also starts two ad
 * sources and reads a stored S/N flag to decide whether an AdBuddiz ad is shown at once. Every
 * level button ends in abreNivelJogo, which flips that flag, starts TelaJogarActivity and finishes
 * this screen. The close button flips the flag and finishes without starting anything.
 */
package br.com.evvonex.jtpistas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.IOException;

public class TelaNiveisActivity extends Activity {
	/**
	 * Built when the activity is constructed, which happens on the main thread, so runnables
	 * posted by displayInterstitial run there.
	 */
	private Handler handler = new Handler();
	/**
	 * Created and given a load request in onCreate; displayInterstitial shows it only once
	 * isLoaded reports true.
	 */
	private InterstitialAd interstitial;
	private Button btnSair;
	private Button btnNivel1,btnNivel2,btnNivel3,btnNivel4,btnNivel5,btnNivel6;
	private TextView txtporcentonivel1,txtporcentonivel2,txtporcentonivel3,txtporcentonivel4,txtporcentonivel5,txtporcentonivel6;
	private ImageView imgLevel1,imgLevel2,imgLevel3,imgLevel4,imgLevel5,imgLevel6;
	private ProgressDialog progressDialog = null;
	/**
	 * Constructed during field initialization with this activity as the context; onCreate calls
	 * CriarDataBase and then abrirDataBase before any query on it.
	 */
	private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);
	private DataBaseHelper db = new DataBaseHelper(this);
	/**
	 * Holders that the query calls fill and that later calls read back: njp via nivelJogo, djp via
	 * dadosJogo, cjp via configJogo and adp via selAdMob.
	 */
	private DadosJogoPojo djp = new DadosJogoPojo();
	private NivelJogoPojo njp = new NivelJogoPojo();
	private ConfigJogoPojo cjp = new ConfigJogoPojo();
	private AdMobPojo adp = new AdMobPojo();
	/**
	 * Shared by all seven click handlers; each click replaces it with a fresh 100 ms animation
	 * before starting it.
	 */
	private TranslateAnimation trans;
	/**
	 * Last value read back after selAdMob; onCreate and alteraTabelaAdMob each refresh it right
	 * before comparing it with "N".
	 */
	private String sAdMob;
	/**
	 * Level read in onCreate; only the values 1 to 6 match a branch that unlocks a button.
	 */
	private int iNivelJogo;
	/**
	 * The pause, resume and destroy lifecycle methods touch it only after a null check.
	 */
	private AdView adView;
	/**
	 * Set by the first call to abreNivelJogo; this class only ever sets it to true, so any later
	 * level tap on the same instance returns at once.
	 */
	private boolean bAbrindoNivel;

	/**
	 * Covers setFinishOnTouchOutside, which needs API level 11.
	 */
	@SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
			// Window features must be requested before setContentView, otherwise Android throws
			// when the content is added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Forces fullscreen even if a theme asked otherwise, and keeps the display awake while
			// this screen is visible.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    		setContentView(R.layout.activity_tela_niveis);
    		// A touch outside the window does not finish the activity when it is displayed with a
    		// dialog-style window.
    		setFinishOnTouchOutside(false);
    		
    		/** Inicia o AB */
			AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
			// Ads are cached here, before the "N" check below may call showAd.
			AdBuddiz.cacheAds(this);
    		
    		/** Cria o interstitial para administrar o AdMob */
    		interstitial = new InterstitialAd(this);
			// The unit id comes from TelaEntradaActivity. Loading is asynchronous, so the ad may
			// not be ready if displayInterstitial is called soon after.
			interstitial.setAdUnitId(TelaEntradaActivity.ADMOB_INTERSTICIAL);
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			
			/** Verifica se o AdMob esta ativo*/
			try {
				// A failed creation only prints the stack trace; execution continues to
				// abrirDataBase.
				db.CriarDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
			db.abrirDataBase();
			db.selAdMob(adp);
			// Only the exact, case-sensitive value "N" triggers the direct AdBuddiz ad below; "S"
			// or any other value skips it.
			sAdMob = db.retAdMob(adp);
			
			/** AB DIRETO*/
			if( (sAdMob.equals("N")) ){
				AdBuddiz.showAd(this);
			}
			
			/** Busca o nivel do Jogo */
			try {
				dbPlacar.CriarDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
			dbPlacar.abrirDataBase();
			// Order matters: nivelJogo fills njp before retornaNivelJogo reads the level, and that
			// level is then passed to dadosJogo. djp and cjp must both be filled before
			// quantJogado and retornaTotalPerguntasJogo use them further down.
			dbPlacar.nivelJogo(njp);
			iNivelJogo = dbPlacar.retornaNivelJogo(njp);
			dbPlacar.dadosJogo(djp,iNivelJogo);
			dbPlacar.configJogo(cjp);
			
			/** BOTAO SAIR**/
			btnSair = (Button) findViewById(R.id.botaosair);
			
			/** BOTAO FASE 1**/
			btnNivel1 = (Button) findViewById(R.id.btnnivel1);
			/** BOTAO FASE 2**/
			btnNivel2 = (Button) findViewById(R.id.btnnivel2);
			/** BOTAO FASE 3**/
			btnNivel3 = (Button) findViewById(R.id.btnnivel3);
			/** BOTAO FASE 4**/
			btnNivel4 = (Button) findViewById(R.id.btnnivel4);
			/** BOTAO FASE 5**/
			btnNivel5 = (Button) findViewById(R.id.btnnivel5);
			/** BOTAO FASE 6**/
			btnNivel6 = (Button) findViewById(R.id.btnnivel6);
			
			/** TXTPORCENTO FASE 1 **/
			txtporcentonivel1 = (TextView) findViewById(R.id.textoporcentonivel1);
			/** TXTPORCENTO FASE 2 **/
			txtporcentonivel2 = (TextView) findViewById(R.id.textoporcentonivel2);
			/** TXTPORCENTO FASE 3 **/
			txtporcentonivel3 = (TextView) findViewById(R.id.textoporcentonivel3);
			/** TXTPORCENTO FASE 4 **/
			txtporcentonivel4 = (TextView) findViewById(R.id.textoporcentonivel4);
			/** TXTPORCENTO FASE 5 **/
			txtporcentonivel5 = (TextView) findViewById(R.id.textoporcentonivel5);
			/** TXTPORCENTO FASE 6 **/
			txtporcentonivel6 = (TextView) findViewById(R.id.textoporcentonivel6);
			
			/** IMAGEM FASE 1 **/
			imgLevel1 = (ImageView) findViewById(R.id.imglevel1);
			/** IMAGEM FASE 2 **/
			imgLevel2 = (ImageView) findViewById(R.id.imglevel2);
			/** IMAGEM FASE 3 **/
			imgLevel3 = (ImageView) findViewById(R.id.imglevel3);
			/** IMAGEM FASE 4 **/
			imgLevel4 = (ImageView) findViewById(R.id.imglevel4);
			/** IMAGEM FASE 5 **/
			imgLevel5 = (ImageView) findViewById(R.id.imglevel5);
			/** IMAGEM FASE 6 **/
			imgLevel6 = (ImageView) findViewById(R.id.imglevel6);
    		
			/** Utilizado para verificar quais itens sao visualizados corretamente e quais ficam como cadeado*/
			btnNivel1.setEnabled(false);
			// All six buttons start disabled. A level outside 1 to 6 matches no branch below, so
			// every button stays locked, and images and percentage texts keep what the layout
			// gives them.
			btnNivel2.setEnabled(false);
			btnNivel3.setEnabled(false);
			btnNivel4.setEnabled(false);
			btnNivel5.setEnabled(false);
			btnNivel6.setEnabled(false);
			
			/** Setamos os drawables */
	    	@SuppressWarnings("unused")
			Drawable myDrawableAberto = getResources().getDrawable(R.drawable.cadeadoaberto);
	    	@SuppressWarnings("unused")
			Drawable myDrawableFechado = getResources().getDrawable(R.drawable.cadeadofechado);
			
			// The answered count is taken from djp, so it belongs to the level passed to dadosJogo
			// above.
			double dTotalRespondida = dbPlacar.quantJogado(djp);
			double dTotalPerguntas = dbPlacar.retornaTotalPerguntasJogo(cjp);
			
			// Example: 15 answered out of 40 gives 0.375 × 100 = 37.5. With a total of 0, the
			// division gives NaN (0/0) or Infinity, because this is double arithmetic.
			double totalPorcento = (dTotalRespondida / dTotalPerguntas)*100;
			
			// The cast truncates toward zero: 37.5 becomes 37 and 99.9 becomes 99. NaN becomes 0
			// and Infinity becomes Integer.MAX_VALUE.
			int iPorcentagem = (int)totalPorcento;
			
			
			/** Verificamos qual nivel do jogo que o usuario esta ou passou*/
			if( iNivelJogo == 1){
				// Every branch follows one pattern. Only the current level's button is enabled and
				// only its image uses an open resource. Earlier levels show a fixed "100%", the
				// current one shows iPorcentagem, and later levels keep their layout text.
				btnNivel1.setEnabled(true);
				btnNivel2.setEnabled(false);
				btnNivel3.setEnabled(false);
				btnNivel4.setEnabled(false);
				btnNivel5.setEnabled(false);
				btnNivel6.setEnabled(false);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01openmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02closedmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03closedmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04closedmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05closedmax);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06closedmax);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText(Integer.toString(iPorcentagem) +"%");
			}else if( iNivelJogo == 2){
				// Level 2: level 1 is shown as complete and locked, and level 2 is the only
				// playable one.
				btnNivel1.setEnabled(false);
				btnNivel2.setEnabled(true);
				btnNivel3.setEnabled(false);
				btnNivel4.setEnabled(false);
				btnNivel5.setEnabled(false);
				btnNivel6.setEnabled(false);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01closedmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02openmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03closedmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04closedmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05closedmax);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06closedmax);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText("100%");
				txtporcentonivel2.setText(Integer.toString(iPorcentagem) +"%");
			}else if( iNivelJogo == 3){
				// Level 3: levels 1 and 2 show 100%.
				btnNivel1.setEnabled(false);
				btnNivel2.setEnabled(false);
				btnNivel3.setEnabled(true);
				btnNivel4.setEnabled(false);
				btnNivel5.setEnabled(false);
				btnNivel6.setEnabled(false);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01closedmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02closedmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03openmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04closedmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05closedmax);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06closedmax);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText("100%");
				txtporcentonivel2.setText("100%");
				txtporcentonivel3.setText(Integer.toString(iPorcentagem) +"%");
			}else if( iNivelJogo == 4){
				// Level 4: levels 1 to 3 show 100%.
				btnNivel1.setEnabled(false);
				btnNivel2.setEnabled(false);
				btnNivel3.setEnabled(false);
				btnNivel4.setEnabled(true);
				btnNivel5.setEnabled(false);
				btnNivel6.setEnabled(false);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01closedmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02closedmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03closedmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04openmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05closedmax);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06closedmax);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText("100%");
				txtporcentonivel2.setText("100%");
				txtporcentonivel3.setText("100%");
				txtporcentonivel4.setText(Integer.toString(iPorcentagem) +"%");
			}	else if( iNivelJogo == 5){
				// Level 5: levels 1 to 4 show 100%.
				btnNivel1.setEnabled(false);
				btnNivel2.setEnabled(false);
				btnNivel3.setEnabled(false);
				btnNivel4.setEnabled(false);
				btnNivel5.setEnabled(true);
				btnNivel6.setEnabled(false);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01closedmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02closedmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03closedmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04closedmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				// The open image for level 5 is the level05open resource, not an openmax one as
				// for levels 1 to 4.
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05open);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06closedmax);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText("100%");
				txtporcentonivel2.setText("100%");
				txtporcentonivel3.setText("100%");
				txtporcentonivel4.setText("100%");
				txtporcentonivel5.setText(Integer.toString(iPorcentagem) +"%");
			}else if( iNivelJogo == 6){
				// Level 6: levels 1 to 5 show 100%, and only level 6 can be tapped.
				btnNivel1.setEnabled(false);
				btnNivel2.setEnabled(false);
				btnNivel3.setEnabled(false);
				btnNivel4.setEnabled(false);
				btnNivel5.setEnabled(false);
				btnNivel6.setEnabled(true);
				/** Apenas o level atual fica com o DRAWABLE desbloqueado*/
				Drawable myDrawableLevel1 = getResources().getDrawable(R.drawable.level01closedmax);
				imgLevel1.setImageDrawable(myDrawableLevel1);
				Drawable myDrawableLevel2 = getResources().getDrawable(R.drawable.level02closedmax);
				imgLevel2.setImageDrawable(myDrawableLevel2);
				Drawable myDrawableLevel3 = getResources().getDrawable(R.drawable.level03closedmax);
				imgLevel3.setImageDrawable(myDrawableLevel3);
				Drawable myDrawableLevel4 = getResources().getDrawable(R.drawable.level04closedmax);
				imgLevel4.setImageDrawable(myDrawableLevel4);
				Drawable myDrawableLevel5 = getResources().getDrawable(R.drawable.level05closedmax);
				imgLevel5.setImageDrawable(myDrawableLevel5);
				// Level 6 likewise uses the level06open resource for its open image.
				Drawable myDrawableLevel6 = getResources().getDrawable(R.drawable.level06open);
				imgLevel6.setImageDrawable(myDrawableLevel6);
				/** Setamos a porcentagem feita pelo usuario*/
				txtporcentonivel1.setText("100%");
				txtporcentonivel2.setText("100%");
				txtporcentonivel3.setText("100%");
				txtporcentonivel4.setText("100%");
				txtporcentonivel5.setText("100%");
				txtporcentonivel6.setText(Integer.toString(iPorcentagem) +"%");
			}
			/** SETAMOS O EVENTO DO NIVEL1 */
			btnNivel1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Moves the view from x 0 to 3 pixels and from y 3 to 0 pixels over 100 ms, a
					// short nudge that confirms the tap.
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel1.startAnimation(trans);
					// The thread only posts work back. runOnUiThread called from a worker queues
					// the runnable on the main thread, so abreNivelJogo runs after onClick
					// returns. The catch covers only the posting; exceptions inside abreNivelJogo
					// are raised on the main thread and are not caught here.
					new Thread() {
						public void run() {
								try {
									runOnUiThread(new Runnable() {
										public void run() {
											abreNivelJogo();
										}
									});

								} catch (final Exception ex) {
									Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
								}
						}
					}.start();
				}
			});
			
			/** SETAMOS O EVENTO DO NIVEL2 */
			btnNivel2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel2.startAnimation(trans);
					// Same nudge-then-post sequence as level 1. abreNivelJogo takes no level
					// argument, so which button is tapped does not change what it starts.
					new Thread() {
						public void run() {
								try {
									runOnUiThread(new Runnable() {
										public void run() {
											abreNivelJogo();
										}
									});

								} catch (final Exception ex) {
									Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
								}
						}
					}.start();
				}
			});
			/** SETAMOS O EVENTO DO NIVEL3 */
			btnNivel3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel3.startAnimation(trans);
					// Same flow as the level 1 handler.
					new Thread() {
						public void run() {
								try {
									runOnUiThread(new Runnable() {
										public void run() {
											abreNivelJogo();
										}
									});

								} catch (final Exception ex) {
									Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
								}
						}
					}.start();
				}
			});
			/** SETAMOS O EVENTO DO NIVEL4 */
			btnNivel4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel4.startAnimation(trans);
					// Same flow as the level 1 handler.
					new Thread() {
						public void run() {
								try {
									runOnUiThread(new Runnable() {
										public void run() {
											abreNivelJogo();
										}
									});

								} catch (final Exception ex) {
									Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
								}
						}
					}.start();
				}
			});
			/** SETAMOS O EVENTO DO NIVEL5 */
			btnNivel5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel5.startAnimation(trans);
					// Same flow as the level 1 handler.
					new Thread() {
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									public void run() {
										abreNivelJogo();
									}
								});
								
							} catch (final Exception ex) {
								Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
							}
						}
					}.start();
				}
			});
			/** SETAMOS O EVENTO DO NIVEL6 */
			btnNivel6.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);

					btnNivel6.startAnimation(trans);
					// Same flow as the level 1 handler.
					new Thread() {
						public void run() {
								try {
									runOnUiThread(new Runnable() {
										public void run() {
											abreNivelJogo();
										}
									});

								} catch (final Exception ex) {
									Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
								}
						}
					}.start();
				}
			});
    		
    		/** ALTERAMOS A BASE DE VERICAO DO ADMOB */
    		btnSair.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					trans = new TranslateAnimation(0, 3, 3, 0);
		        	trans.setDuration(100);
		        	
		        	btnSair.startAnimation(trans);
		            new Thread() {
		                public void run() {
		                    try {
		                    	runOnUiThread(new Runnable() {
			                        public void run() {
			                        	// Flips the flag, then finishes this screen without
			                        	// starting another activity.
			                        	alteraTabelaAdMob();
			                        	finish();
			                        }
			                    });
		                    	
		                    } catch (final Exception ex) {
		                        Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
		                    }
		                }
		            }.start();
				}
			});
	}
    
	/**
	 * BOTAO VOLTAR DO CELULAR
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the first back press event, with repeat count 0, is consumed: it shows a hint
	    // instead of leaving the screen. Repeated events from a held key go to the superclass.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        if (event.getRepeatCount() == 0) {
	        	avisoSairTela();
	            return true;
	        }
	    }
	    return super.onKeyDown(keyCode, event);
	}
	/**
	 * AVISO AO CLICAR NO BOTAO VOLTAR
	 */
	private void avisoSairTela(){
		// Called from onKeyDown, which already runs on the main thread, so runOnUiThread runs the
		// runnable immediately.
		runOnUiThread(new Runnable() {
	            public void run() {
	            	avisoJogo("Utilize o botão FECHAR para sair da tela");
	            }
	        });
	}
	/**
	 * AVISO DE MENSAGENS DO SISTEMA E CONFIRMACOES
	 * @param sAviso
	 */
	private void avisoJogo(final String sAviso) {
		runOnUiThread(new Runnable() {
			public void run() {
				// The text is shown through ToastManager with this activity as the context.
				ToastManager.show(TelaNiveisActivity.this, sAviso, 1);
			}
		});
	}
	/**
	 * ABRE A TELA DE PERGUNTAS DO JOGO
	 */
	private void abreNivelJogo(){
		// Um segundo toque enquanto a tela do jogo abre não abre outra.
		if (bAbrindoNivel) {
			return;
		}
		bAbrindoNivel = true;
		// ProgressDialog.show creates and displays the dialog as cancelable. The following
		// setCancelable(false) overrides that, so the back key cannot dismiss it while the next
		// screen opens.
		final ProgressDialog dialog = ProgressDialog.show(this, "", "Carregado a tela. Por favor aguarde...", false, true);
	        dialog.setCancelable(false);
	        dialog.show();
	        // Flipping the flag, starting the next screen and finishing this one run on a worker
	        // thread, while the dialog stays visible on the main thread.
	        new Thread() {
	            public void run() {
	                //Start the lengthy operation in a background thread
	                try {
	                	// The flag is flipped before TelaJogarActivity starts, so a later read
	                	// through selAdMob sees the flipped value.
	                	alteraTabelaAdMob();
	    				Intent trocatela = new Intent(TelaNiveisActivity.this, TelaJogarActivity.class);
	    				startActivity(trocatela);
	    				finish();
	    			} catch (final Exception ex) {
	                    Log.e("Game do Cristão",ex.getLocalizedMessage(), ex);
	                }
	                // Placed after the catch, so the dialog is dismissed whether or not the steps
	                // above threw.
	                dialog.dismiss();
	            }
	        }.start();
	}
	
	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
	  // Posted to the main-thread handler so it can be called from any thread. It does nothing if
	  // the interstitial has not finished loading.
	  handler.post(new Runnable() {
		  @Override
		  public void run() {
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }
		});
	}
	
	@Override
	protected void onPause() {
		// The ad view is paused before the superclass pause.
		if (adView != null) {
			adView.pause();
	      }
	    super.onPause();
	}
	
	@Override
	public void onDestroy() {
	  if (adView != null) 
	    adView.destroy();
	  
	  // finish is called here while the activity is already being destroyed, before
	  // super.onDestroy.
	  finish();
	 
	  super.onDestroy();
	  // AdBuddiz is told about the destroy after the superclass has run.
	  AdBuddiz.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// The ad view is resumed before the superclass resume.
		if (adView != null) {
			   adView.resume();
		   }
		   super.onResume();
	}
	
	/**
	 * ALTERA  O VALOR DA TABELA DO ADMOB
	 */
	private void alteraTabelaAdMob(){
		// Re-reads the flag before writing it: "N" becomes "S", and "S" or any other value becomes
		// "N". Each pass through a level button or the close button therefore flips the stored
		// value once.
		db.selAdMob(adp);
		sAdMob = db.retAdMob(adp);
		if( (sAdMob.equals("N")) ){
			db.upAdMob("S");
		}else{
			db.upAdMob("N");
		}
	}

}

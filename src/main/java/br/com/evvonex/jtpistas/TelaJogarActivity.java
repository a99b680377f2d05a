/*
 * Runs one screen of a three-clue word game. Each round draws a question from the question
 * database, decrypts its clues and answer, shows the first clue, and fills sixteen letter keys
 * with the answer's letters plus random filler letters, all shuffled. The player taps keys to
 * spell the answer and confirms with OK. A wrong answer moves to the next clue at a lower reward,
 * and a wrong third clue costs a life. Coins pay for help actions, and scores are written to the
 * score database and sent to a Google Play Games leaderboard when connected. When the count of
 * answered questions passes the configured total, the level advances and a level screen opens.
 */
package br.com.evvonex.jtpistas;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click listener for the sixteen letter keys and the delete key
 * (registered in botoesTeclados), its own focus callback for choosing which EditText receives
 * letters, and its own Google API connection callback.
 */
public class TelaJogarActivity extends Activity implements View.OnClickListener,
		OnThinkFocus, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	
	/**
	 * btnTecla1 to btnTecla16 are the letter keys. Their labels are set by embaralharPergunta, and
	 * a key is hidden once its letter has been used.
	 */
	private Button btFonte, btAndroid, btAbaixo, btVolta,btnLimpar, btnProximaPista, btnPular,
			   btnOk, btnTecla1, btnTecla2, btnTecla3, btnTecla4, btnTecla5, btnTecla6, btnTecla7, btnTecla8,
			   btnTecla9, btnTecla10, btnTecla11, btnTecla12, btnTecla13, btnTecla14, btnTecla15, btnTecla16;	
	private TextView txtPista1, txtPontos, txtPistas, txtNivel;				
	private ImageView imgVida1, imgVida2, imgVida3;	
	private LinearLayout lnNivel;
	/**
	 * Public static so the current answer field can be reached without an instance. Its input type
	 * is set to none in preencheViews, so only the on-screen letter keys can type into it.
	 */
	public static EditText edtResposta;		
	/**
	 * Decrypted texts of the current question (three clues, the answer and two false answers),
	 * filled by novoJogo for each new question.
	 */
	public static String strPista1, strPista2, strPista3, strResposta, strRespFalsa1, strRespFalsa2, strInformacaoNivel ;	
	public static EditText currentEditText;
	/**
	 * Both helpers are built at field initialisation with this activity as context, but they are
	 * only created and opened inside onCreate. db holds the questions and a stack of pressed key
	 * numbers. dbPlacar holds level, lives, counts, points and coins.
	 */
	private DataBaseHelper db = new DataBaseHelper(this);
	private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);
	public static TextView txtPtMoedas, txtEstrelas;
	private PerguntasPojo pp = new PerguntasPojo();
	private PontosJogoPojo pjp = new PontosJogoPojo();
	private NivelJogoPojo njp = new NivelJogoPojo();
	private QuantidadeJogadoPojo qjp = new QuantidadeJogadoPojo();
	private ConfigJogoPojo cjp = new ConfigJogoPojo();
	private DadosJogoPojo djp = new DadosJogoPojo();
	final Context context = TelaJogarActivity.this;	
	final Context contextok = TelaJogarActivity.this;	
	/**
	 * bAcertou is true only after a correct answer and is read by mudarNivelJogo to decide the
	 * bonus. bJafoi is true while the reveal-letters help is still available for the current clue.
	 */
	public static boolean bAcertou, adBuddizAp, bFechaTela, bJafoi;
	private boolean bAcionouAc1, bAcionouAc2, bAcionouAc3, bAcionouAc4;				
	/**
	 * iPontos and iMoedas are the reward for answering on the current clue: 10 and 3 on clue 1, 9
	 * and 2 on clue 2, 8 and 1 on clue 3. iPista is the clue number from 1 to 3. iFonte counts the
	 * answer letters already revealed by help. iVidas is the life count for the current level.
	 */
	private int iPontos, iPista = 1, iNivelJogo, iFonte, iMoedas, iVidas, iQuantJogado, iTotalPerguntas ;
	/**
	 * Answered count for this level, kept only in memory. totalPerguntas updates it from the
	 * database before each use.
	 */
	private int totalRespondida = 0;		
	/**
	 * Coin prices of the three help actions: 30 to reveal letters, 40 for the choose-one-of-three
	 * screen, and 60 to skip the question.
	 */
	public static int iAjudaLetras = 30;		
	public static int iAjudaAndroid = 40;
	private int iPularPergunta = 60;	
	/**
	 * Running totals of points and coins for the whole game. They are loaded from dbPlacar in
	 * onCreate and shown in txtEstrelas and txtPtMoedas.
	 */
	private long iPontosJogo, iTotMoedas;
	/**
	 * palavra accumulates the letters revealed by help. resultadoPergunta is the answer padded to
	 * sixteen letters before shuffling. respostaCorreta is the upper-case answer that typed text
	 * is compared against.
	 */
	private String palavra = "", resultadoPergunta, palavraEditada, respostaCorreta;
	/**
	 * bT1 to bT16 mark keys already consumed by the reveal-letters help, so comparaLetraTeclas
	 * never picks the same key twice for one question. novoJogo resets them.
	 */
	private boolean bComecaJogo = false, bSair,
					bT1, bT2, bT3, bT4, bT5, bT6, bT7, bT8, bT9, bT10, bT11, bT12, bT13, bT14, bT15, bT16;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it (as
	 * in todasVidas) run on the main thread.
	 */
	private Handler handler = new Handler();
	
	private Descriptografia descript = new Descriptografia();
	
	private AdView adView;
		
	private InterstitialAd interstitial;
	
	private MetodosGenericos mg = new MetodosGenericos(); 
	
	private Button cancelButton, okButton;
 	private CustomDialog customizeDialog = null;
	private CustomDialogOk customizeDialogok = null; 
	
	private RelativeLayout janelaDialog;
	private TranslateAnimation trans;
	/**
	 * How many times the choose-one-of-three help was used on the current clue. Both that help and
	 * the skip action need it to be 0, and it is reset to 0 on each new clue and each new
	 * question.
	 */
	public static int iAndroid;
	private  TextToSpeech TTS;	
	
	protected ProgressDialog dialog;
		
	private ProgressDialog progressDialog = null;
	
	/**
	 * Flags for which clues of the current question have been shown. novoJogo sets them to clue
	 * one only, and each clue advance sets the next flag.
	 */
	public static boolean bPistaUm,  bPistaDois,  bPistaTres;	
	
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Request code passed to the sign-in resolution and matched again in onActivityResult.
	 */
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_UNUSED = 5001;
	private static final int RC_RESOLVE = 5000;
	/**
	 * mResolvingConnectionFailure is true while a sign-in resolution is in progress, so a second
	 * failure does not start another one.
	 */
	private boolean mResolvingConnectionFailure = false,
			// Chamar método login ?
			mSignInClicked = false,
			// Inicialização automática do login flow ?
			mAutoStartSignInFlow = true;
	public String displayName;
	/**
	 * Set to true in onConnected. In this activity, leaderboard submission checks the client's own
	 * isConnected instead of this flag.
	 */
	private boolean conectado = false;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which Android requires, so this
		// order has to stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Mantém a tela ligada
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_jogar);	
		
		AppLovinSdk.initializeSdk(this);
		
		Intent checkTTSIntent = new Intent();
		checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);	
		interstitial = new InterstitialAd(TelaJogarActivity.this);
		interstitial.setAdUnitId(TelaEntradaActivity.ADMOB_INTERSTICIAL);
		// Loads a fresh interstitial each time one is closed, so the next displayInterstitial call
		// can find a loaded ad.
		interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	            requestNewInterstitial();	            
	        }
	    });
		requestNewInterstitial();			 
		// Every later step uses the view fields, so preencheViews has to run before
		// hdTodosButtons, the score text updates and novoJogo.
		preencheViews();
		
		 adView = new  AdView(this);
		 adView.setAdUnitId(TelaEntradaActivity.ADMOB_BANNER);
		
	    // Calcula a diagonal da tela em polegadas
	    DisplayMetrics dm = getResources().getDisplayMetrics();
	    // Physical diagonal from pixels and density: density times 160 gives dots per inch. For
	    // example, 1080 by 1920 pixels at density 3 is 480 dpi, which gives 2.25 and 4 inches, and
	    // sqrt(2.25² + 4²) is about 4.59 inches.
	    double density = dm.density * 160;
	    double x = Math.pow(dm.widthPixels / density, 2);
	    double y = Math.pow(dm.heightPixels / density, 2);
	    double diagonalInches = Math.sqrt(x + y);
	    
	    if( diagonalInches > 8.0){
	    	adView.setAdSize(AdSize.SMART_BANNER);
	    }else if( diagonalInches > 6.0){
	    	adView.setAdSize(AdSize.SMART_BANNER);
	    }else{
	    	adView.setAdSize(AdSize.SMART_BANNER);
	    }
		 
		// The banner is added to the container with id lnanuncios before its first ad request.
		LinearLayout layout = (LinearLayout) findViewById(R.id.lnanuncios);
		layout.addView(adView);	
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adView.loadAd(adRequest.build());

		// The client is always built so that other methods can query it, but it only connects when
		// the entry screen's mGooglePlay flag is set.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Plus.API ).addScope(Plus.SCOPE_PLUS_LOGIN)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				.build();	
		
		if(TelaEntradaActivity.mGooglePlay == true){
			mGoogleApiClient.connect();
		}
		
		//Seta ON todas Teclas!!!
		hdTodosButtons(true);
				
		// A failure to create the database is only logged, and opening is attempted anyway.
		try {
			db.CriarDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		db.abrirDataBase();
		//Placar
		try {
			dbPlacar.CriarDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Isto abre a base de dados do placar do jogo
		dbPlacar.abrirDataBase();
		// Each dbPlacar read fills a holder object that the matching retorna call then reads. The
		// level has to be known before dadosJogo can load that level's data.
		dbPlacar.nivelJogo(njp);
		iNivelJogo = dbPlacar.retornaNivelJogo(njp);
		dbPlacar.dadosJogo(djp, iNivelJogo);
		//Retornar quantidade total de perguntas
		dbPlacar.configJogo(cjp);
		iTotalPerguntas = dbPlacar.retornaTotalPerguntasJogo(cjp);
	
		// Reloads the level data before reading the lives, so iVidas reflects the stored value for
		// the current level.
		dbPlacar.dadosJogo(djp, iNivelJogo);
		iVidas = dbPlacar.vidasJogo(djp);	
		
		imgHierarquiaNiveis();
		
		dbPlacar.pontosJogo(pjp);
		iPontosJogo = dbPlacar.retornaPontosJogo(pjp);
		txtEstrelas.setText(Long.toString(iPontosJogo));
		iTotMoedas = dbPlacar.retornaMoedasJogo(pjp);
		txtPtMoedas.setText(Long.toString(iTotMoedas));
		
		// Shows progress as answered over total, for example "4/20".
		iQuantJogado = dbPlacar.quantJogado(djp);
		txtNivel.setText( Integer.toString(iQuantJogado) + "/" + iTotalPerguntas);
		
		// Must run after iVidas is loaded, because with 0 lives novoJogo disables the keys and
		// schedules the full reset instead of drawing a question.
		novoJogo();
		// Inicializando Tts
		TTS = new TextToSpeech(getApplicationContext(),
				new TextToSpeech.OnInitListener() {

					@Override
					public void onInit(int status) {
						int result = TTS.setLanguage(Locale.getDefault());
						if (result == TextToSpeech.LANG_MISSING_DATA
								|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
							Log.e("TTS", "Não tem suporte para este idioma");
							btAbaixo.setEnabled(false);
						} else {
							btAbaixo.setEnabled(true);
						}

					}
				});
		bFechaTela = true;
				
			// Each of these button handlers plays a short shake animation, then starts a thread
			// whose only work is to post back to the UI thread. All game state is therefore
			// changed on the main thread.
			btnOk.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnOk.startAnimation(trans);	
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
					       	                // Marks the drawn question as used before checking the
					       	                // answer. This runs on every press, including a press
					       	                // with an empty answer.
					       	                db.updatePerguntaJafoi(db.codigoPerguntaSorteada(pp),"S");
					       	                
											bComecaJogo = true;
												
											// Typed text is upper-cased and trimmed so that it
											// matches respostaCorreta, which is also upper case.
											palavraEditada = edtResposta.getText().toString().toUpperCase().trim();

											if (verificaPalavra(palavraEditada)) {

												// The dialog does not block, so the totals below are
												// updated before the player taps its button. For
												// example, a correct answer on clue 2 adds 9 points
												// and 2 coins. The button then goes through
												// DIALOG_PERGUNTAS, which saves the totals and moves
												// on.
												if (respostaCorreta.equals(palavraEditada)) {
													
													dialogJogoOk("Jogo das 3 Pistas",
														"Parabéns! Resposta correta. ",
														"Próxima pergunta", DIALOG_PERGUNTAS);
													
													iPontosJogo = iPontosJogo + iPontos;

													iTotMoedas = iTotMoedas + iMoedas;
								
													bAcertou = true;
													
												} else if (iPista == 1) {
													bAcertou = false;
													
													erroJogo("Que pena! Resposta errada. Tente novamente.");							

													bPistaDois = true;
													bJafoi = true; 
													iAndroid = 0;											
													txtPontos.setText("09");
													iPontos = 9;
													iMoedas = 2;
													txtPistas
															.setText("Segunda pista");
													txtPista1
															.setText(strPista2
																	.toUpperCase());
													edtResposta.setText("");
													iPista = 2;
													retornaTeclas();
												} else if (iPista == 2) {
													bAcertou = false;
													
													erroJogo("Que pena! Resposta errada. Tente novamente.");							

													bPistaTres = true;
													bJafoi = true;	
													iAndroid = 0;											
													txtPontos.setText("08");
													iPontos = 8;
													iMoedas = 1;
													txtPistas
															.setText("Terceira pista");
													txtPista1
															.setText(strPista3
																	.toUpperCase());
													edtResposta.setText("");
													iPista = 3;
													retornaTeclas();
												} else {
													bAcertou = false;
													bSair = false;
													iVidas = iVidas - 1;

													dbPlacar.upGenericDadosJogo("vidas", iVidas,iNivelJogo);	
													
													dialogJogoOk("Jogo das 3 Pistas",
															"Você errou a resposta era: "
															+ respostaCorreta ,
															"Próxima pergunta", DIALOG_PERGUNTAS);													
												}
											} 
									}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});
			
			btnPular.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnPular.startAnimation(trans);					
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {																				
										// Skipping needs at least 60 coins, and the
										// choose-one-of-three help must not have been used on this
										// clue.
										if (iTotMoedas >= iPularPergunta) {										
											if (iAndroid == 0) {
												dialogJogo("Jogo das 3 Pistas",
														"Pular a pergunta (" + iPularPergunta + " moedas) ", "Sim", "Não", PULAR_PERGUNTA);	
											}else{
												informacaoJogo("Já foi utilizado este recurso nesta pista.");												
											}
										} else {
											avisoJogo("Atenção! Você precisa de "+ iPularPergunta+
													" moedas no mínimo para usar este recurso. Conquiste mais moedas.");	
										}
									}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});
			
			btAbaixo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {					
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btAbaixo.startAnimation(trans);		
	                
					// The progress dialog is dismissed right after the clue screen is started on
					// the UI thread.
					dialog = ProgressDialog.show(TelaJogarActivity.this, "Jogo das 3 Pistas","Aguarde carregando...", false, true);
		        	dialog.setCancelable(false);
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										
										adBuddizAp = true;
										Intent trocatela = new Intent(
												TelaJogarActivity.this,
												TelaPistasActivity.class);
										startActivity(trocatela);
										dialog.dismiss();
									}
								});
							} catch (Exception e) {
								dialog.dismiss();
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});
			
			btAndroid.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btAndroid.startAnimation(trans);					
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {	
										// Needs at least 40 coins and no earlier use of this help
										// on the current clue. dialogOk then handles
										// PERGUNTA_ESCOLHIDA.
										if (iTotMoedas >= iAjudaAndroid) {
											if (iAndroid == 0) {
												dialogJogo("Jogo das 3 Pistas",
														"Escolher 01 resposta de 03 respostas ("+iAjudaAndroid+" moedas) ",
														"Sim",
														"Não", PERGUNTA_ESCOLHIDA);
											}	else{
												informacaoJogo("Já foi utilizado este recurso nesta pista.");
											}
										} else {
											avisoJogo("Atenção! Você precisa de "+ iAjudaAndroid+ " moedas no mínimo para usar este recurso. Conquiste mais moedas.");	
										}
							}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});
			
			btFonte.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btFonte.startAnimation(trans);					
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										
										// Needs at least 30 coins, and bJafoi must still be true
										// for this clue. dialogOk sets it to false after use.
										if (iTotMoedas >= iAjudaLetras) {
											if (bJafoi) {
												dialogJogo("Jogo das 3 Pistas",
														" Mostrar as 03 primeiras letras da resposta? ("+iAjudaLetras+" moedas)",
														"Sim",
														"Não", PERGUNTA_FONTE); 
											}	else{
												informacaoJogo("Já foi utilizado este recurso nesta pista.");
											}
										} else {
											avisoJogo("Atenção! Você precisa de "+ iAjudaLetras+ " moedas no mínimo para usar este recurso. Conquiste mais moedas.");	
										}
										
									}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});
			
			btVolta.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btVolta.startAnimation(trans);					
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {		
										// Only confirms. Quitting and the interstitial happen in
										// dialogOk under DIALOG_FINALIZAR.
										dialogJogo("Jogo das 3 Pistas", "Deseja encerrar o Jogo das 3 Pistas?", "Sim","Não", DIALOG_FINALIZAR);
									}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});	
			
			btnProximaPista.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					trans = new TranslateAnimation(0, 3, 3, 0);
					trans.setDuration(100);
					btnProximaPista.startAnimation(trans);					
					
				    Thread thread = new Thread() {
						
						@Override
						public void run() {
							try {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {		
										
										// Advances the clue without answering. On clue 3
										// proximaPista does nothing.
										proximaPista();
										
									}
								});
							} catch (Exception e) {
								Log.e("Jogo das 3 Pistas", e.getLocalizedMessage(), e);
							}
						}
					};
					thread.start();
				}
			});	
				
	}
	
	private void preencheViews() {
		edtResposta = (EditText) findViewById(R.id.editresposta);
		// With no input type, no soft keyboard opens, and text reaches the field only through
		// mg.RetornaTecla_Edit.
		edtResposta.setInputType(InputType.TYPE_NULL);
	    btnOk = (Button) findViewById(R.id.btnok);
		imgVida1 = (ImageView) findViewById(R.id.imagevida1);		
		imgVida2 = (ImageView) findViewById(R.id.imagevida2);		
		imgVida3 = (ImageView) findViewById(R.id.imagevida3);
		
		lnNivel = (LinearLayout) findViewById(R.id.lnniveis);
	
		btnLimpar = (Button) findViewById(R.id.bt_delete);
		btnPular = (Button) findViewById(R.id.btnpular);
		btnTecla1 = (Button) findViewById(R.id.btntecla1);
		btnTecla2 = (Button) findViewById(R.id.btntecla2);
		btnTecla3 = (Button) findViewById(R.id.btntecla3);
		btnTecla4 = (Button) findViewById(R.id.btntecla4);
		btnTecla5 = (Button) findViewById(R.id.btntecla5);
		btnTecla6 = (Button) findViewById(R.id.btntecla6);
		btnTecla7 = (Button) findViewById(R.id.btntecla7);
		btnTecla8 = (Button) findViewById(R.id.btntecla8);									
		btnTecla9 = (Button) findViewById(R.id.btntecla9);
		btnTecla10 = (Button) findViewById(R.id.btntecla10);
		btnTecla11 = (Button) findViewById(R.id.btntecla11);
		btnTecla12 = (Button) findViewById(R.id.btntecla12);
		btnTecla13 = (Button) findViewById(R.id.btntecla13);
		btnTecla14 = (Button) findViewById(R.id.btntecla14);
		btnTecla15 = (Button) findViewById(R.id.btntecla15);
		btnTecla16 = (Button) findViewById(R.id.btntecla16);									
		btnLimpar = (Button) findViewById(R.id.bt_delete);
		btAndroid = (Button) findViewById(R.id.bt_android);
		btFonte = (Button) findViewById(R.id.bt_fonte);
		btAbaixo = (Button) findViewById(R.id.bt_abaixo);
		btVolta = (Button) findViewById(R.id.btnvolta);
		btnProximaPista = (Button) findViewById(R.id.btnpriximapista);
						
		txtPista1 = (TextView) findViewById(R.id.txtpista1);
		txtPontos = (TextView) findViewById(R.id.txt10pontos);
		txtPistas = (TextView) findViewById(R.id.txtpistas);	
		txtEstrelas = (TextView) findViewById(R.id.txestrelas);			
		txtPtMoedas = (TextView) findViewById(R.id.txtptmoedas);
		txtNivel = (TextView) findViewById(R.id.txtniveis);		
		
		edtResposta.setFocusableInTouchMode(true);
		// Key presses are written into currentEditText, so it has to point at the answer field
		// before any key is tapped.
		currentEditText = edtResposta;
		currentEditText.requestFocus();			
	}
	
	/**
	 * Switches the letter keys together with delete, next clue, skip and the two paid help
	 * buttons. btnOk, btAbaixo and btVolta are not affected.
	 */
	private void hdTodosButtons(boolean TrueFalse) {
		btnTecla1.setEnabled(TrueFalse);
		btnTecla2.setEnabled(TrueFalse);
		btnTecla3.setEnabled(TrueFalse);
		btnTecla4.setEnabled(TrueFalse);
		btnTecla5.setEnabled(TrueFalse);
		btnTecla6.setEnabled(TrueFalse);
		btnTecla7.setEnabled(TrueFalse);
		btnTecla8.setEnabled(TrueFalse);
		btnTecla9.setEnabled(TrueFalse);
		btnTecla10.setEnabled(TrueFalse);
		btnTecla11.setEnabled(TrueFalse);
		btnTecla12.setEnabled(TrueFalse);
		btnTecla13.setEnabled(TrueFalse);
		btnTecla14.setEnabled(TrueFalse);
		btnTecla15.setEnabled(TrueFalse);
		btnTecla16.setEnabled(TrueFalse);
		btnLimpar.setEnabled(TrueFalse);
		btnProximaPista.setEnabled(TrueFalse);
		btnPular.setEnabled(TrueFalse);
		btAndroid.setEnabled(TrueFalse);
		btFonte.setEnabled(TrueFalse);
	}
	
	 private void requestNewInterstitial() {
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitial.loadAd(adRequest);
	 }
	 
	 private int sorteioIntersticial(){
			// Math.random() lies in [0, 1), so the value lies in [1, 3) and the cast gives 1 or 2
			// with equal chance. dialogOk uses it to choose between the two ad networks.
			int numero = (int) (Math.random() * 2 + 1);
			return numero;
		}	

	 /**
	  * Starts a new question. It clears the pressed-key stack in db, shows all sixteen keys and
	  * resets the reveal flags. Then it either ends the game when no lives are left, or draws,
	  * decrypts and lays out the next question.
	  */
	 private void novoJogo() {

		 	db.deleteTodosListaButton();
		 
			btnTecla1.setVisibility(Button.VISIBLE);
			btnTecla2.setVisibility(Button.VISIBLE);
			btnTecla3.setVisibility(Button.VISIBLE);
			btnTecla4.setVisibility(Button.VISIBLE);
			btnTecla5.setVisibility(Button.VISIBLE);
			btnTecla6.setVisibility(Button.VISIBLE);
			btnTecla7.setVisibility(Button.VISIBLE);
			btnTecla8.setVisibility(Button.VISIBLE);
			btnTecla9.setVisibility(Button.VISIBLE);
			btnTecla10.setVisibility(Button.VISIBLE);
			btnTecla11.setVisibility(Button.VISIBLE);
			btnTecla12.setVisibility(Button.VISIBLE);
			btnTecla13.setVisibility(Button.VISIBLE);
			btnTecla14.setVisibility(Button.VISIBLE);
			btnTecla15.setVisibility(Button.VISIBLE);
			btnTecla16.setVisibility(Button.VISIBLE);
			
			bT1 = false;
			bT2 = false;
			bT3 = false;
			bT4 = false;
			bT5 = false;
			bT6 = false;
			bT7 = false;
			bT8 = false;
			bT9 = false;
			bT10 = false;
			bT11 = false;
			bT12 = false;
			bT13 = false;
			bT14 = false;
			bT15 = false;
			bT16 = false;						
				
			//Se tiver sem vidas
			if (iVidas == 0) {
				 hdTodosButtons(false);				
				erroJogo("Atenção! Acabaram suas vidas.");							
				
				 Handler handler = new Handler();
		         handler.postDelayed(new Runnable() {
		            @Override
		               public void run() {		              
		            	zerarPlacarJogo();
						finish();
			            displayInterstitial();
		               }
				       }, 4500);
			
			}else{
			//Hierarquia de vidas.	
				controleVidas();
								
			bPistaUm = true;
			bPistaDois = false;
			bPistaTres = false;
			bJafoi = true;//Mostrar 3 letras
			iFonte = 0;
			iAndroid = 0;
			// Setando tipos
			txtPontos.setText("10");
			txtPistas.setText("Primeira pista");
			edtResposta.setText("");
			palavra = "";
			iPontos = 10;
			iMoedas = 3;
			// sorteiaPergunta picks a question and perguntaSorteada loads it into pp. Both must
			// run before the pp getters are read.
			db.sorteiaPergunta(pp);
			db.perguntaSorteada(pp);
			// Decriptografando
			descript.loadDict();
			iPista = 1;
			strPista1 = descript.decFrase(pp.getPista1());
			strPista2 = descript.decFrase(pp.getPista2());
			strPista3 = descript.decFrase(pp.getPista3());
			strResposta = descript.decFrase(pp.getResposta());
			strRespFalsa1 = descript.decFrase(pp.getRespfalsa1());
			strRespFalsa2 = descript.decFrase(pp.getRespfalsa2());
			// Setando pistas
			txtPista1.setText(strPista1.toUpperCase());
			// resultadoPergunta starts as a copy of the answer, and embaralharPergunta pads it to
			// sixteen letters.
			respostaCorreta = strResposta.toUpperCase();
			retornaTeclas();
			resultadoPergunta = respostaCorreta;
			// Embaralhando resposta
			embaralharPergunta();
			//Habilitar todos os botões
			hdTodosButtons(true);
			// Registers this activity as the listener for the letter keys and delete key. It runs
			// again for each new question.
			botoesTeclados();
	
			edtResposta.setFocusableInTouchMode(true);
			}
		}
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  int id = item.getItemId();	  
	  if (id == R.id.action_settings) {
	   return true;
	  }
	  return super.onOptionsItemSelected(item);
	 }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of the back key is handled: it shows a toast and returns true to
		// mark the event handled. Held-key repeats go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			avisoSairTela();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void avisoSairTela() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {			 
				avisoJogo("Utilize o botão VOLTAR para sair da tela");			
			}
		});
	}
	/**
	 * Shows a two-button confirmation. Cancel only closes it. OK runs dialogOk with the given code
	 * and then closes it. Because the click already runs on the UI thread, runOnUiThread runs
	 * dialogOk immediately, before the dismiss.
	 */
	private void dialogJogo(String Titulo,String Mensagem,String msgOk,String msgCancel, final int intDialogGlobal) {
		
		customizeDialog = new CustomDialog(context);
		customizeDialog.setTitle(Titulo);
		customizeDialog.setMessage(Mensagem);
		customizeDialog.setCancelable(false);
	
		okButton = (Button) customizeDialog.findViewById(R.id.OkButton);
		cancelButton = (Button) customizeDialog.findViewById(R.id.CancelButton);
		
		okButton.setText(msgOk);
		cancelButton.setText(msgCancel);
		
	    janelaDialog = (RelativeLayout) customizeDialog.findViewById(R.id.janeladialog);
		    	
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				cancelButton.startAnimation(trans);
				customizeDialog.dismiss();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				okButton.startAnimation(trans);
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialogOk(intDialogGlobal);								
					}});					
				customizeDialog.dismiss();
			}
		});

		customizeDialog.show();
	}
		
	private void dialogOk(int intDialog) {
		// Runs the action confirmed in dialogJogo. The codes are the constants declared near the
		// end of the class.
		switch (intDialog) {
		 case DIALOG_FINALIZAR:	
									 // finish does not end this method, so the random ad below is
									 // still shown after the screen is marked to close.
									 finish();
									
									switch (sorteioIntersticial()) {
					        		case 1:
					        			 displayInterstitial();			        		 
					        			
					        			break;
					        		case 2:
									 if (AppLovinInterstitialAd.isAdReadyToDisplay(TelaJogarActivity.this))
								        AppLovinInterstitialAd.show(TelaJogarActivity.this);
								
					        			break;

					        	}							               	 									
			 break;
		 
		 case PERGUNTA_ESCOLHIDA:
			 	// Raising iAndroid blocks this help, and also skipping, until the next clue. The
			 	// coin text must be updated before gravarPlacar, because gravarPlacar reads the
			 	// totals back from the text views.
			 	iAndroid+=1;				
				iTotMoedas = iTotMoedas - iAjudaAndroid;
				txtPtMoedas.setText(Long.toString(iTotMoedas));
				gravarPlacar();											
				
				//progress dialog
				progressDialog = new ProgressDialog(TelaJogarActivity.this);			
				progressDialog.show();
				progressDialog.setContentView(R.layout.custom_progressdialog);
				progressDialog.setCancelable(true);
				
				// Opens the choose-one-of-three screen and closes the progress dialog afterwards,
				// or after any exception.
				new Thread(new Runnable(){
				    public void run(){
				       try{		       
						Intent trocatela = new Intent(TelaJogarActivity.this,TelaPistasAndroidActivity.class);
							startActivity(trocatela);
							progressDialog.dismiss();													
				        }catch (Exception e) {
				        	e.printStackTrace();
				        	progressDialog.dismiss();
				        }    
				    }
				}).start();
				break;
			 case DIALOG_PERGUNTAS:
				 totalPerguntas();	
				 verificaNivel();
				 
				 break;
		case PULAR_PERGUNTA:
			//Abater e salvar moedas...
			iTotMoedas = iTotMoedas - iPularPergunta;
			txtPtMoedas.setText(Long.toString(iTotMoedas));
			//trocar pergunta...
			db.updatePerguntaJafoi(db.codigoPerguntaSorteada(pp),"S");
     		novoJogo();
			gravarPlacar();
			break;	
		case PERGUNTA_FONTE:
			// Charges only while unrevealed letters remain. For example, with answer "CASA" and
			// iFonte at 0, it charges 30 coins and reveals "CAS". Once iFonte reaches the answer
			// length, no coins are taken and letraAjuda shows "Resposta completa.".
			bJafoi = false;
			if (iFonte < respostaCorreta.length()) {
				iTotMoedas = iTotMoedas - iAjudaLetras;
			}
			letraAjuda();
			txtPtMoedas.setText(Long.toString(iTotMoedas));
			gravarPlacar();
			break;		
		}
	}
	
	/**
	 * Stores the values shown in txtEstrelas and txtPtMoedas, so those views must hold plain whole
	 * numbers and be updated before this is called. The points are also submitted to the
	 * leaderboard when the Google client is connected.
	 */
	private void gravarPlacar(){
		//Gravar placar no banco
		long iPlacarPontos = Long.parseLong(txtEstrelas.getText().toString());
		long iPlacarMoedas = Long.parseLong(txtPtMoedas.getText().toString());	
		dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas", iPlacarPontos ,iPlacarMoedas);	
		
		//Atualiza GooglePlay com Score
		if(mGoogleApiClient.isConnected()){			
			Log.i("AQUI--->>>",getString(R.string.leaderboard_placar_do_jogo));
			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.leaderboard_placar_do_jogo), iPlacarPontos);
		}
	}
  
	@Override
	public void onBackPressed() {		
		this.finish();		 
	}
	
	/**
	 * Stops and shuts down speech and pauses the banner whenever the screen leaves the foreground.
	 */
	@Override
	protected void onPause() {
		if (TTS != null) {
			TTS.stop();
			TTS.shutdown();
		}
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (TTS != null) {
			TTS.stop();
			TTS.shutdown();
		}

		if (adView != null) {
			adView.destroy();
		}
		// Disconnects the Google client that onCreate built, whether or not it was ever connected.
		mGoogleApiClient.disconnect();
		this.finish();		
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}	
	
	/**
	 * Shows an interstitial only if one has finished loading. Otherwise nothing happens.
	 */
	public void displayInterstitial() {	    	      
		if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
		
	@Override
	public void onStart() {
		super.onStart();		
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Advances the level in a cycle 1→2→…→6→1 and stores the bonus. bAcertou tells whether the
	 * last answer was right. If it was wrong, iVidas == 0 zeroes the coins and any other life
	 * count gives no bonus. The bonus is added to the in-memory point and coin totals, which
	 * already hold the last answer.
	 */
	private void mudarNivelJogo() {
		// Snapshots of the in-memory totals. Each bonus below is added to these values and written
		// to the database in one call.
		long iPlacarPontos = iPontosJogo;
		long iPlacarMoedas = iTotMoedas;
		
		dbPlacar.quantidadeJogo(qjp);

		// Bonus per step: 1→2 gives 100 points and 5 coins, 2→3 gives 130 and 8, 3→4 gives 160 and
		// 12, 4→5 gives 200 and 20, 5→6 gives 260 and 30, and 6→1 gives 300 and 50. A wrong answer
		// with lives left writes no totals in this method.
		if (iNivelJogo == 1) {
			iNivelJogo = 2;
			if (bAcertou) {
				strInformacaoNivel = "Você passou para o nível 02 e obteve um bônus de 100 pontos e 5 moedas.";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 100, iPlacarMoedas + 5);				
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você passou para o nível 02, mais perdeu suas moedas conquistadas.";
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);				
				} else {
					strInformacaoNivel = "Você passou para o nível 02, mais não conquistou nenhum bônus.";					
				}
			}
									
			// finish does not return, so the level screen is still started and the database
			// updates after the chain still run with the new iNivelJogo.
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
			
			
		} else if (iNivelJogo == 2) {
			iNivelJogo = 3;
			if (bAcertou) {
				strInformacaoNivel = "Você passou para o nível 03 e obteve um bônus de 130 pontos e 8 moedas.";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 130, iPlacarMoedas + 8);
				
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você passou para o nível 03, mais perdeu suas moedas conquistadas.";
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);
				} else {
					strInformacaoNivel = "Você passou para o nível 03, mais não conquistou nenhum bônus.";
				}
			}
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
			
		} else if (iNivelJogo == 3) {
			iNivelJogo = 4;
			if (bAcertou) {
				strInformacaoNivel = "Você passou para o nível 04 e obteve um bônus de 160 pontos e 12 moedas";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 160, iPlacarMoedas + 12);
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você passou para o nível 04, mais perdeu suas moedas conquistadas.";
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);
				} else {
					strInformacaoNivel = "Você passou para o nível 04, mais não conquistou nenhum bônus.";				
				}
			}
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
			
		} else if (iNivelJogo == 4) {
			iNivelJogo = 5;
			if (bAcertou) {
				strInformacaoNivel = "Você passou para o nível 05 e obteve um bônus de 200 pontos e 20 moedas.";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 200, iPlacarMoedas + 20);
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você passou para o nível 05, mais perdeu suas moedas conquistadas.";
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);
				} else {
					strInformacaoNivel = "Você passou para o nível 05, mais não conquistou nenhum bônus.";
				}
			}
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
			
		} else if (iNivelJogo == 5) {
			iNivelJogo = 6;
			if (bAcertou) {
				strInformacaoNivel = "Você passou para o nível 06 e obteve um bônus de 260 pontos e 30 moedas.";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 260, iPlacarMoedas + 30);
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você passou para o nível 06, mais perdeu suas moedas conquistadas.";
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);
				} else {
					strInformacaoNivel = "Você passou para o nível 06, mais não conquistou nenhum bônus.";
				}
			}
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
			
		} else if (iNivelJogo == 6) {
			// Runs only when wrapping from level 6 back to level 1.
			db.updatePerguntaNull();
			iNivelJogo = 1;
			if (bAcertou) {
				strInformacaoNivel = "Você conquistou o nível 06 e obteve um bônus de 300 pontos e 50 moedas. Reiniciando o nível 01 do jogo.";
				dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos + 300, iPlacarMoedas + 50);
			} else {
				if (iVidas == 0) {
					strInformacaoNivel = "Você retornou para o nível 01, mais perdeu suas moedas conquistadas.";					
					dbPlacar.upGenericLongJogo("pontos", "ponto", "moedas",iPlacarPontos, 0L);
				} else {
					strInformacaoNivel = "Você retornou para o nível 01, mais não conquistou nenhum bônus.";
				}
			}
			finish();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaConquistaActivity.class);
			startActivity(trocatela);	
		}
		// Gravar nivel jogo
	
		dbPlacar.upGenericJogo("nivel", "estadonivel", iNivelJogo);
		
		// Restaurar vidas
		dbPlacar.upGenericDadosJogo("vidas", 3, iNivelJogo);
		// Limpar %
		dbPlacar.upGenericDadosJogo("porcento", 0, iNivelJogo);
		// Zerar Quantidade jogado
		dbPlacar.upGenericDadosJogo("quantjogado", 0, iNivelJogo);

		// Zerar quantidade jogado
		dbPlacar.upGenericJogo("quantidadejogado", "quantjogado", 0);
	}

	// ----------------------------------------------------------------------------------
	// Sorteia um número de 1 a 8
	private int sorteio() {
		int numero = (int) (Math.random() * 8 + 1);
		return numero;
	}

	// ------------------------------------------------------------------------------------------------------------------
	@Override
	public void onThinkFocus(View v, boolean hasFocus) {
		// Only gaining focus changes the target. Losing focus keeps the last field as the
		// destination for key presses.
		if (hasFocus) {
			currentEditText = (EditText) v;
		}
	}

	/**
	 * Each letter key pushes its number onto the stack in db, appends its label to the focused
	 * field and hides itself, so a key can be used once until it is restored. Delete removes the
	 * last character and then restores the most recently pushed key through limpaEdit.
	 */
	@Override
	public void onClick(View v) {
		 
		if (v.getId() == R.id.btntecla1) {
			db.insertListaButton(1);
			mg.RetornaTecla_Edit(currentEditText, btnTecla1.getText().toString());
			btnTecla1.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla2) {
			db.insertListaButton(2);
			mg.RetornaTecla_Edit(currentEditText, btnTecla2.getText().toString());
			btnTecla2.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla3) {
			db.insertListaButton(3);
			mg.RetornaTecla_Edit(currentEditText, btnTecla3.getText().toString());
			btnTecla3.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla4) {
			db.insertListaButton(4);
			mg.RetornaTecla_Edit(currentEditText, btnTecla4.getText().toString());
			btnTecla4.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla5) {
			db.insertListaButton(5);
			mg.RetornaTecla_Edit(currentEditText, btnTecla5.getText().toString());
			btnTecla5.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla6) {
			db.insertListaButton(6);
			mg.RetornaTecla_Edit(currentEditText, btnTecla6.getText().toString());
			btnTecla6.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla7) {
			db.insertListaButton(7);
			mg.RetornaTecla_Edit(currentEditText, btnTecla7.getText().toString());
			btnTecla7.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla8) {
			db.insertListaButton(8);
			mg.RetornaTecla_Edit(currentEditText, btnTecla8.getText().toString());
			btnTecla8.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla9) {
			db.insertListaButton(9);
			mg.RetornaTecla_Edit(currentEditText, btnTecla9.getText().toString());
			btnTecla9.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla10) {
			db.insertListaButton(10);
			mg.RetornaTecla_Edit(currentEditText, btnTecla10.getText().toString());
			btnTecla10.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla11) {
			db.insertListaButton(11);
			mg.RetornaTecla_Edit(currentEditText, btnTecla11.getText().toString());
			btnTecla11.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla12) {
			db.insertListaButton(12);
			mg.RetornaTecla_Edit(currentEditText, btnTecla12.getText().toString());
			btnTecla12.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla13) {
			db.insertListaButton(13);
			mg.RetornaTecla_Edit(currentEditText, btnTecla13.getText().toString());
			btnTecla13.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla14) {
			db.insertListaButton(14);
			mg.RetornaTecla_Edit(currentEditText, btnTecla14.getText().toString());
			btnTecla14.setVisibility(Button.INVISIBLE);	
		} else if (v.getId() == R.id.btntecla15) {
			db.insertListaButton(15);
			mg.RetornaTecla_Edit(currentEditText, btnTecla15.getText().toString());
			btnTecla15.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.btntecla16) {
			db.insertListaButton(16);
			mg.RetornaTecla_Edit(currentEditText, btnTecla16.getText().toString());
			btnTecla16.setVisibility(Button.INVISIBLE);
		} else if (v.getId() == R.id.bt_delete) {
			mg.Backspace(currentEditText);	
			limpaEdit();		
		}

	}

	/**
	 * Looks the keys up by id again and sets this activity as their listener.
	 */
	private void botoesTeclados() {		
		Button tecla1 = (Button) findViewById(R.id.btntecla1);
		tecla1.setOnClickListener(this);

		Button tecla2 = (Button) findViewById(R.id.btntecla2);
		tecla2.setOnClickListener(this);

		Button tecla3 = (Button) findViewById(R.id.btntecla3);
		tecla3.setOnClickListener(this);

		Button tecla4 = (Button) findViewById(R.id.btntecla4);
		tecla4.setOnClickListener(this);

		Button tecla5 = (Button) findViewById(R.id.btntecla5);
		tecla5.setOnClickListener(this);

		Button tecla6 = (Button) findViewById(R.id.btntecla6);
		tecla6.setOnClickListener(this);

		Button tecla7 = (Button) findViewById(R.id.btntecla7);
		tecla7.setOnClickListener(this);

		Button tecla8 = (Button) findViewById(R.id.btntecla8);
		tecla8.setOnClickListener(this);

		Button tecla9 = (Button) findViewById(R.id.btntecla9);
		tecla9.setOnClickListener(this);

		Button tecla10 = (Button) findViewById(R.id.btntecla10);
		tecla10.setOnClickListener(this);

		Button tecla11 = (Button) findViewById(R.id.btntecla11);
		tecla11.setOnClickListener(this);

		Button tecla12 = (Button) findViewById(R.id.btntecla12);
		tecla12.setOnClickListener(this);

		Button tecla13 = (Button) findViewById(R.id.btntecla13);
		tecla13.setOnClickListener(this);

		Button tecla14 = (Button) findViewById(R.id.btntecla14);
		tecla14.setOnClickListener(this);
		
		Button tecla15 = (Button) findViewById(R.id.btntecla15);
		tecla15.setOnClickListener(this);

		Button tecla16 = (Button) findViewById(R.id.btntecla16);
		tecla16.setOnClickListener(this);

		Button btnDelete = (Button) findViewById(R.id.bt_delete);
		btnDelete.setOnClickListener(this);

	}

	/**
	 * Returns false for blank or all-space text and shows a warning toast. The caller then does
	 * nothing further with the answer.
	 */
	private boolean verificaPalavra(String palavra) {

		boolean valida = true;

		if (palavra.trim().equals("") || palavra.trim().equals(null)) {

			valida = false;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {					
					avisoJogo("Você precisa escrever a palavra.");					
				}
			});
		}

		return valida;
	}

	/**
	 * Each toast helper posts to the UI thread, so it can be called from any thread. The three
	 * helpers differ only in the last argument passed to ToastManager.show.
	 */
	private void avisoJogo(final String str){	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastManager.show(TelaJogarActivity.this, str,1);
			}
		 });
	}
	
	private void erroJogo(final String str){	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastManager.show(TelaJogarActivity.this, str, 2);
			}
		 });
	}	
		
	private void informacaoJogo(final String str){	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastManager.show(TelaJogarActivity.this, str,0);
			}
		 });
	}
	
	/**
	 * Single-button dialog. Its button runs the int overload of dialogJogo with the stored code,
	 * then closes the dialog.
	 */
	private void dialogJogoOk(String Titulo,String Mensagem,String btnOk,final int intDialogGlobal){
		customizeDialogok = new CustomDialogOk(contextok);
		customizeDialogok.setTitle(Titulo);
		customizeDialogok.setMessage(Mensagem);
		customizeDialogok.setCancelable(false);	
		
		final Button okButtonok = (Button) customizeDialogok.findViewById(R.id.OkButtonok);
		okButtonok.setText(btnOk);
		
		RelativeLayout janelaDialogOk = (RelativeLayout) customizeDialogok.findViewById(R.id.janeladialogok);
		
		okButtonok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {								
	
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				
				okButtonok.startAnimation(trans);
															
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialogJogo(intDialogGlobal);														
					}
				});		
	
				customizeDialogok.dismiss();
			}
		});
		customizeDialogok.show();
	}
	
	/**
	 * Overload chosen by the single int argument. It handles the codes coming from dialogJogoOk,
	 * while dialogOk handles the codes from the two-button dialog.
	 */
	private void dialogJogo(int intDialog){
		switch (intDialog) {
		case DIALOG_PERGUNTAS:
			totalPerguntas();	
			verificaNivel();
			break;
			
		case DIALOG_SAIR_JOGO:
			finish();
			break;
		
		case DIALOG_VOLTAR_NIVEL:
			finish();	
			displayInterstitial();
			
			Intent trocatela = new Intent(TelaJogarActivity.this,TelaNiveisActivity.class);
			startActivity(trocatela);
			
			break;
		
		}
	}
	
	/**
	 * Reads the total answered count after totalPerguntas has added one. With a total of 20, the
	 * level changes on the answer that brings the count to 21. Otherwise the totals are shown,
	 * saved and a new question is drawn.
	 */
	private void verificaNivel() {	
		
		dbPlacar.quantidadeJogo(qjp);
		int iQtd = dbPlacar.retornaQuantJogado(qjp);
		
		if (iQtd > iTotalPerguntas) {
			mudarNivelJogo();
		} else {
			txtEstrelas.setText(Long.toString(iPontosJogo));
			txtPtMoedas.setText(Long.toString(iTotMoedas));		
			
			gravarPlacar();
			
			edtResposta.setText("");
			iPista = 1;
			novoJogo();
		}
	}
	
	/**
	 * Reveals up to three next letters of the answer, starting at iFonte, and stops adding once
	 * palavra equals the whole answer. The revealed text replaces whatever the player had typed.
	 * Each letter also hides one matching key through comparaLetraTeclas.
	 */
	private void letraAjuda() {		
		final int tam = respostaCorreta.length();		
		if (iFonte < tam) {
			char letra;
			if (palavra.equals(respostaCorreta)) {
			} else {
				letra = respostaCorreta.charAt(iFonte);
				palavra += String.valueOf(letra);
				iFonte = iFonte + 1;
				comparaLetraTeclas(letra);
			}
			if (palavra.equals(respostaCorreta)) {
			} else {
				letra = respostaCorreta.charAt(iFonte);
				palavra += String.valueOf(letra);
				iFonte = iFonte + 1;
				comparaLetraTeclas(letra);
			}

			if (palavra.equals(respostaCorreta)) {
			} else {
				letra = respostaCorreta.charAt(iFonte);
				palavra += String.valueOf(letra);
				iFonte = iFonte + 1;
				comparaLetraTeclas(letra);
			}
			edtResposta.setText(palavra);
		} else {
			informacaoJogo("Resposta completa.");
		}
	}
	
	/**
	 * Picks the first key, in order 1 to 16, whose label equals the letter and whose bT flag is
	 * still false. It hides that key, pushes its number onto the stack and sets its flag. If no
	 * key matches, nothing changes.
	 */
	private void  comparaLetraTeclas(final char letra){
				
		final char t1 = btnTecla1.getText().charAt(0);
		final char t2 = btnTecla2.getText().charAt(0);
		final char t3 = btnTecla3.getText().charAt(0);
		final char t4 = btnTecla4.getText().charAt(0);
		final char t5 = btnTecla5.getText().charAt(0);
		final char t6 = btnTecla6.getText().charAt(0);
		final char t7= btnTecla7.getText().charAt(0);
		final char t8 = btnTecla8.getText().charAt(0);
		final char t9 = btnTecla9.getText().charAt(0);
		final char t10 = btnTecla10.getText().charAt(0);
		final char t11 = btnTecla11.getText().charAt(0);
		final char t12 = btnTecla12.getText().charAt(0);
		final char t13 = btnTecla13.getText().charAt(0);
		final char t14 = btnTecla14.getText().charAt(0); 
		final char t15 = btnTecla15.getText().charAt(0); 
		final char t16 = btnTecla16.getText().charAt(0); 
					
				if (t1 == letra && bT1 == false ) {
					btnTecla1.setVisibility(Button.INVISIBLE);
					db.insertListaButton(1);
					bT1 = true;
				} else if (t2 == letra && bT2 == false ) {
					btnTecla2.setVisibility(Button.INVISIBLE);
					db.insertListaButton(2);
					bT2 = true;
				} else if (t3 == letra && bT3 == false ) {
					btnTecla3.setVisibility(Button.INVISIBLE);
					db.insertListaButton(3);
					bT3 = true;
				} else if (t4 == letra && bT4 == false) {
					btnTecla4.setVisibility(Button.INVISIBLE);
					db.insertListaButton(4);
					bT4 = true;
				} else if (t5 == letra && bT5 == false) {
					btnTecla5.setVisibility(Button.INVISIBLE);
					db.insertListaButton(5);	
					bT5 = true;
				} else if (t6 == letra && bT6 == false) {
					btnTecla6.setVisibility(Button.INVISIBLE);
					db.insertListaButton(6);
					bT6 = true;
				} else if (t7 == letra && bT7 == false) {
					btnTecla7.setVisibility(Button.INVISIBLE);
					db.insertListaButton(7);
					bT7 = true;
				} else if (t8 == letra && bT8 == false) {
					btnTecla8.setVisibility(Button.INVISIBLE);
					db.insertListaButton(8);
					bT8 = true;
				} else if (t9 == letra && bT9 == false) {
					btnTecla9.setVisibility(Button.INVISIBLE);
					db.insertListaButton(9);
					bT9 = true;
				} else if (t10 == letra && bT10 == false) {
					btnTecla10.setVisibility(Button.INVISIBLE);
					db.insertListaButton(10);
					bT10 = true;
				} else if (t11 == letra && bT11 == false) {
					btnTecla11.setVisibility(Button.INVISIBLE);
					db.insertListaButton(11);
					bT11 = true;
				} else if (t12 == letra && bT12 == false) {
					btnTecla12.setVisibility(Button.INVISIBLE);			
					db.insertListaButton(12);
					bT12 = true;
				} else if (t13 == letra && bT13 == false) {
					btnTecla13.setVisibility(Button.INVISIBLE);
					db.insertListaButton(13);
					bT13 = true;
				} else if (t14 == letra && bT14 == false) {
					btnTecla14.setVisibility(Button.INVISIBLE);
					db.insertListaButton(14);
					bT14 = true;
				} else if (t15 == letra && bT15 == false) {
					btnTecla15.setVisibility(Button.INVISIBLE);
					db.insertListaButton(15);
					bT15 = true;
				} else if (t16 == letra && bT16 == false) {
					btnTecla16.setVisibility(Button.INVISIBLE);
					db.insertListaButton(16);
					bT16= true;
				}
	}
	
	 /**
	  * Shows the remaining lives: 3 shows all images, 2 hides the first, 1 hides the first two and
	  * 0 hides all three. The images still shown get the flicker animation.
	  */
	 private void controleVidas(){
		 if (iVidas == 2) {
				  imgVida1.clearAnimation();
				  imgVida1.setVisibility(View.GONE);
				  imgVida2.startAnimation(AnimationUtils.loadAnimation(context,
				  R.anim.flicker));
				  imgVida3.startAnimation(AnimationUtils.loadAnimation(context,
				  R.anim.flicker));
				 } else if (iVidas == 1) {
						 imgVida1.clearAnimation();
						 imgVida1.setVisibility(View.GONE);
						 imgVida2.clearAnimation();
						 imgVida2.setVisibility(View.GONE);
						 imgVida3.startAnimation(AnimationUtils.loadAnimation(context,
						 R.anim.flicker));
				} else if(iVidas == 0){
						 imgVida1.clearAnimation();
						 imgVida1.setVisibility(View.GONE);
						 imgVida2.clearAnimation();
						 imgVida2.setVisibility(View.GONE);
						 imgVida3.clearAnimation();
						 imgVida3.setVisibility(View.GONE);
						 
				} else if(iVidas == 3){
					//mostra as 3 vidas
					todasVidas();
				}	 
	 }		 
	 
	 private void todasVidas(){
			// Posted through the main-thread handler, so the images are shown and animated on the
			// UI thread.
			handler.post(new Runnable() {
				public void run() {
					imgVida1.setVisibility(View.VISIBLE);
					imgVida2.setVisibility(View.VISIBLE);
					imgVida3.setVisibility(View.VISIBLE);
					imgVida1.startAnimation(AnimationUtils.loadAnimation(context,R.anim.flicker));
					imgVida2.startAnimation(AnimationUtils.loadAnimation(context,R.anim.flicker));
					imgVida3.startAnimation(AnimationUtils.loadAnimation(context,R.anim.flicker));					

				}	
			});	
	 }
		
	 /**
	  * If the stored count for this level is 0, the in-memory counter is raised by one. Otherwise
	  * the counter becomes the stored count plus one. The global count is then raised by one and
	  * the level's count and percentage are stored. For example, 4 stored of 20 gives 5 and 25.0
	  * percent.
	  */
	 private void totalPerguntas() {
		 	dbPlacar.dadosJogo(djp, iNivelJogo);
		 	if(dbPlacar.quantJogado(djp) == 0){
		 		totalRespondida += 1;
		 	}else{
		 		totalRespondida = dbPlacar.quantJogado(djp) + 1;
		 	}			
			txtNivel.setText(Integer.toString(totalRespondida)+"/"+ iTotalPerguntas);		
			
			//Atualizar Quantidade
			dbPlacar.quantidadeJogo(qjp);
			dbPlacar.upGenericJogo("quantidadejogado","quantjogado", dbPlacar.retornaQuantJogado(qjp) + 1);					
			// Atualizar quantidade
			dbPlacar.upGenericDadosJogo("quantjogado", totalRespondida,iNivelJogo);
			// Atualizar %
			double dTotalRespondida = totalRespondida;
			double dTotalPerguntas = iTotalPerguntas;			
			double totalPorcento = (dTotalRespondida / dTotalPerguntas) *100;		
			dbPlacar.upGenericDadosJogo("porcento", totalPorcento, iNivelJogo);			
	}

	 /**
	  * Picks the level background for levels 1 to 6. Any other value leaves the background
	  * unchanged.
	  */
	 private void imgHierarquiaNiveis() {
		switch (iNivelJogo) {
		case 1:
			lnNivel.setBackgroundResource(R.drawable.nivel1);
			break;
		case 2:
			lnNivel.setBackgroundResource(R.drawable.nivel2);
			break;
		case 3:
			lnNivel.setBackgroundResource(R.drawable.nivel3);
			break;
		case 4:
			lnNivel.setBackgroundResource(R.drawable.nivel4);
			break;
		case 5:
			lnNivel.setBackgroundResource(R.drawable.nivel5);
			break;
		case 6:
			lnNivel.setBackgroundResource(R.drawable.nivel6);
			break;
		}
	}
	 /**
	  * Resets the stored game: the per-level data, the level back to 1, the global answered count,
	  * medals, points and the wrong-answer count. It then closes the screen.
	  */
	 private void zerarPlacarJogo(){
		 //Reiniciar  vidas
		 dbPlacar.upGenericTodosDadosJogo();			
		 //atualizar
		 dbPlacar.upGenericZeraTabela("nivel", "estadonivel", 1);
		 dbPlacar.upGenericZeraTabela("quantidadejogado", "quantjogado", 0);
		 dbPlacar.upGenericZeraTabela("medalha","imedalha", 0);
		 dbPlacar.upGenericZeraTabela("pontos", "ponto", 0);
		 dbPlacar.upGenericJogo("respostaerrada","irespostaerrada", 0);					
		 finish();
	}
    //****************************GOOGLE GAME -- PLAY SERVICE*****************************
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Falha na tentativa de conexão. 
		if (mResolvingConnectionFailure) {
			// já está resolvendo.
			return;
		}
		
		// Error conexão . 
		if (mSignInClicked || mAutoStartSignInFlow) {
			
			// Clearing both flags means only the first automatic or user-started failure opens a
			// sign-in resolution. Later failures are ignored, so they cannot loop.
			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;
			
			if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
					result, RC_SIGN_IN, getString(R.string.signin_other_error))) {
				// When no resolution could be started, the flag is cleared so a later failure is
				// not blocked.
				mResolvingConnectionFailure = false;
			}
		}
	}//onConnectionFailed
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Fim da tela de login aberta por resolveConnectionFailure.
		if (requestCode == RC_SIGN_IN) {
			mResolvingConnectionFailure = false;
			if (resultCode == RESULT_OK) {
				// Reconnects only when sign-in succeeded. Either way the resolution flag was
				// cleared above.
				mGoogleApiClient.connect();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
		conectado = true;
		Log.i("Banco", "Conectado no onConnected!");
		mSignInClicked = false;	
		// Uses "???" as the display name when no current player is returned.
		Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
		if (p == null) { 
			displayName = "???"; 
		} else { 
			displayName = p.getDisplayName();
		}
		Log.i("Banco", displayName);	
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Tentar restabelecer a conexão
		mGoogleApiClient.connect();
	}
		
	/**
	 * Dialog codes carried through dialogJogo and dialogJogoOk to the two switch handlers. They
	 * are case labels, so each value must stay distinct.
	 */
	private static final int DIALOG_FINALIZAR = 1;
	private static final int DIALOG_PERGUNTAS = 3;
	private static final int DIALOG_SAIR_JOGO = 4;
	private static final int PERGUNTA_FONTE = 5;
	private static final int PULAR_PERGUNTA = 6;
	private static final int PERGUNTA_ESCOLHIDA = 2;
	private static final int DIALOG_VOLTAR_NIVEL = 21;
		
	private void convertendoTextoParaVoz(String texto) {
		// Lê a pista atual em voz
		String toSpeak = txtPista1.getText().toString();
			// QUEUE_FLUSH drops anything still queued and speaks the text shown in txtPista1.
			TTS.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
	}

	private String shuffle(String s) {
		// Splits into one-character strings. If the split yields an empty leading element,
		// appending it adds nothing, so the result keeps the same letters. Arrays.asList supports
		// the element swaps that Collections.shuffle performs.
		List<String> letters = Arrays.asList(s.split(""));
		Collections.shuffle(letters);
		StringBuilder t = new StringBuilder(s.length());
		for (String k : letters)
			t.append(k);
		return t.toString();
	}
		
	private void embaralharPergunta() {
		
		// Completa a resposta com letras aleatórias até 16 caracteres e embaralha
			
			String alfa = shuffle("ABCDEFGHIJKLMNOPQRSTUVXWYZÇÂÊÔÃÕÁÉÍÓÚ");			
			char[] letrasAlfa = alfa.toCharArray();
			
			// Pads an answer of length L from 2 to 15 with 16 − L filler letters. For example,
			// "CASA" (length 4) gets 12 letters from letrasAlfa[0] to [11]. A 16-letter answer is
			// left as it is.
			int res = resultadoPergunta.length();
			switch (res) {
			case 2:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8])+ String.valueOf(letrasAlfa[9]) + String.valueOf(letrasAlfa[10]) +
				String.valueOf(letrasAlfa[11])+String.valueOf(letrasAlfa[12])+String.valueOf(letrasAlfa[13]);					
			break;
			case 3:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8])+ String.valueOf(letrasAlfa[9]) + String.valueOf(letrasAlfa[10]) +
				String.valueOf(letrasAlfa[11])+String.valueOf(letrasAlfa[12]);		
			break;
			case 4:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8])+ String.valueOf(letrasAlfa[9]) + String.valueOf(letrasAlfa[10]) +
				String.valueOf(letrasAlfa[11]);	
			break;
			case 5:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8])+ String.valueOf(letrasAlfa[9]) + String.valueOf(letrasAlfa[10]);	
			break;
			case 6:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8])+ String.valueOf(letrasAlfa[9]);	
			break;
			case 7:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]) + String.valueOf(letrasAlfa[8]);	
			break;
			case 8:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]) +
				String.valueOf(letrasAlfa[7]);	
			break;
			case 9:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]) + String.valueOf(letrasAlfa[6]);	
			break;
			case 10:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4])+ String.valueOf(letrasAlfa[5]);
			break;
			case 11:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]) + String.valueOf(letrasAlfa[4]);
			break;
			case 12:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]) + 
				String.valueOf(letrasAlfa[3]);
			break;
			case 13:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]) + String.valueOf(letrasAlfa[2]);
			break;
			case 14:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0])+ String.valueOf(letrasAlfa[1]);
			break;
			case 15:
				resultadoPergunta = resultadoPergunta + String.valueOf(letrasAlfa[0]);
			break;
		}			      	

		// The padded sixteen letters are shuffled once more so the answer letters are spread
		// across the keys, one letter per key.
		String palavra = shuffle(resultadoPergunta.toUpperCase());			
		char[] letras = palavra.toCharArray();
		
		btnTecla1.setText(String.valueOf(letras[0]));
		btnTecla2.setText(String.valueOf(letras[1]));
		btnTecla3.setText(String.valueOf(letras[2]));
		btnTecla4.setText(String.valueOf(letras[3]));
		btnTecla5.setText(String.valueOf(letras[4]));
		btnTecla6.setText(String.valueOf(letras[5]));
		btnTecla7.setText(String.valueOf(letras[6]));
		btnTecla8.setText(String.valueOf(letras[7]));
		
		btnTecla9.setText(String.valueOf(letras[8]));
		btnTecla10.setText(String.valueOf(letras[9]));
		btnTecla11.setText(String.valueOf(letras[10]));
		btnTecla12.setText(String.valueOf(letras[11]));
		btnTecla13.setText(String.valueOf(letras[12]));
		btnTecla14.setText(String.valueOf(letras[13]));
		btnTecla15.setText(String.valueOf(letras[14]));
		btnTecla16.setText(String.valueOf(letras[15]));
	}

	/**
	 * Shows all keys again. It does not clear the pressed-key stack in db or the bT flags.
	 */
	private void retornaTeclas() {
				
			btnTecla1.setVisibility(Button.VISIBLE);
			btnTecla2.setVisibility(Button.VISIBLE);
			btnTecla3.setVisibility(Button.VISIBLE);
			btnTecla4.setVisibility(Button.VISIBLE);
			btnTecla5.setVisibility(Button.VISIBLE);
			btnTecla6.setVisibility(Button.VISIBLE);
			btnTecla7.setVisibility(Button.VISIBLE);
			btnTecla8.setVisibility(Button.VISIBLE);
			btnTecla9.setVisibility(Button.VISIBLE);
			btnTecla10.setVisibility(Button.VISIBLE);
			btnTecla11.setVisibility(Button.VISIBLE);
			btnTecla12.setVisibility(Button.VISIBLE);
			btnTecla13.setVisibility(Button.VISIBLE);
			btnTecla14.setVisibility(Button.VISIBLE);
			btnTecla15.setVisibility(Button.VISIBLE);
			btnTecla16.setVisibility(Button.VISIBLE);
	}
	
	/**
	 * Pops the most recently pressed key number from db and makes that key visible again. A value
	 * outside 1 to 16 changes nothing.
	 */
	private void limpaEdit(){
		
		int iButton = db.retornaUltimoButton();
		
		switch (iButton) {
		case 1:
			btnTecla1.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 2:
			btnTecla2.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 3:
			btnTecla3.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 4:
			btnTecla4.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 5:
			btnTecla5.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 6:
			btnTecla6.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 7:
			btnTecla7.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 8:
			btnTecla8.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 9:
			btnTecla9.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 10:
			btnTecla10.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 11:
			btnTecla11.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 12:
			btnTecla12.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 13:
			btnTecla13.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 14:
			btnTecla14.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 15:
			btnTecla15.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		case 16:
			btnTecla16.setVisibility(Button.VISIBLE);
			db.deleteListaButton();
			break;
		}		
	}
	
	/**
	 * Same clue advance as a wrong answer on the OK button (reward drops to 9/2, then 8/1, and the
	 * help flags reset), but with no error toast and without marking the question as used. On clue
	 * 3 nothing changes.
	 */
	private void proximaPista(){
		if (iPista == 1) {
			bAcertou = false;			
			bPistaDois = true;
			bJafoi = true;  
			iAndroid = 0;
			txtPontos.setText("09");
			iPontos = 9;
			iMoedas = 2;
			txtPistas
					.setText("Segunda pista");
			txtPista1
					.setText(strPista2
							.toUpperCase());
			edtResposta.setText("");
			iPista = 2;
			retornaTeclas();
		} else if (iPista == 2) {
			bAcertou = false;			
			bPistaTres = true;
			bJafoi = true;	
			iAndroid = 0;											
			txtPontos.setText("08");
			iPontos = 8;
			iMoedas = 1;
			txtPistas
					.setText("Terceira pista");
			txtPista1
					.setText(strPista3
							.toUpperCase());
			edtResposta.setText("");
			iPista = 3;
			retornaTeclas();
		}
	}
}

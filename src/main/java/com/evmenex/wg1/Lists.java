/*
 * Holds static lookup tables: bundled image resource ids, audio track titles, local file names and
 * download URLs, plus the server base address built once when the class loads. The three audio
 * tables are parallel, indexed by genre and then by track, so audio_display[g][i],
 * audio_save_name[g][i] and audio_links[g][i] describe the same track. Each has six genre rows, of
 * which only row 0 holds entries, 25 tracks each.
 */
package com.evmenex.wg1;

public class Lists{
	
	
	/**
	 * Must stay above audio_links: static fields initialize in text order, and if this were still
	 * null there, each link would begin with the text null.
	 */
	static String domain_name = getDomain();
	
	// Builds the server address by shifting each lowercase letter of the name down by one
	static public String getDomain(){
		String proto = "http://";
		String name = "boespnbujd";
		String domain = ".in";
		
		String name_final = "";
		
		for(int i = 0; i< name.length(); i++){
			char ch = name.charAt(i);
			int ch_ascii = (int)  ch;
			
			// 97 to 122 is 'a' to 'z' in ASCII; other characters pass unchanged, while 'a' (97)
			// becomes '`' (96) and 'z' (122) becomes 'y' (121).
			if(ch_ascii >= 97 && ch_ascii <=122){
				ch_ascii--;
				ch = (char)  ch_ascii;
			}
			
			name_final += ch;
		}
		
		// Only the middle part is shifted; proto and domain are appended as written.
		return (proto + name_final + domain);
		
	}

	
	//////////////////////////////////////////////
	///////////// Audio Lists /////////////////
	//////////////////////////////////////////////

	static int gList[] = {};

	/**
	 * Holds R.string ids, not text; callers must resolve them through resources.
	 */
	static int audio_display[][] ={{
	R.string.song1,
	R.string.song2,
	R.string.song3,
	R.string.song4,
	R.string.song5,
	R.string.song6,
	R.string.song7,
	R.string.song8,
	R.string.song9,
	R.string.song10,
	R.string.song11,
	R.string.song12,
	R.string.song13,
	R.string.song14,
	R.string.song15,
	R.string.song16,
	R.string.song17,
	R.string.song18,
	R.string.song19,
	R.string.song20,
	R.string.song21,
	R.string.song22,
	R.string.song23,
	R.string.song24,
	R.string.song25,
	},
	{
	

	},
	{

	},
	{

	},
	{

	},
	{
	
	}
	};
	
	
	
	
	
	
	
	/**
	 * Each name equals the last path segment of the link at the same index in audio_links.
	 */
	static String audio_save_name[][] = {{
	"01_Gur_Ka_Darshan_Dekh.mp3",
	"02_Jithey_Jayeah_bahey.mp3",
	"03_Lakh_Khushyian_Patshahyian.mp3",
	"04_Aavoh_Sajan_Haun_Dekhan.mp3",
	"05_Vyah_Ho_Hova.mp3",
	"06_Puta_mata_Ki_Aasees.mp3",
	"07_Waheguru_Waheguru.mp3",
	"08_Ghar_Bahar_tera.mp3",
	"09_Sabh_Tey_Wadha_Satgur.mp3",
	"10_Main_Nirgunarey_Kao_Gun.mp3",
	"11_Sun_Mun_Nagree_Bhayee.mp3",
	"12_Tum_Sharnayee_Aaeya_Thakur.mp3",
	"13_Abb_main_Apni_Katha.mp3",
	"14_So_Satgur_Pyara_Merey.mp3",
	"15_Har_Milney_Nu_Mann.mp3",
	"16_Main_Hun_Param_Purukh.mp3",
	"17_Pivoh_Pahul_Khand_Dhar.mp3",
	"18_Amrat_Har_Har_naam.mp3",
	"19_Mitr_Pyarey_Nu.mp3",
	"20_Bhagtain_Ki_Tek_Tu.mp3",
	"21_Ghar_Sukh_Waseya_Bahar.mp3",
	"22_Darshan_Dekh_Jeevain.mp3",
	"23_Tera_Ditta_Khavana.mp3",
	"24_Naam_Simran_1.mp3",
	"25_Naam_Simran_2.mp3",

	},{

	}, {
	
	},{

	},{

	},{

	}};
	
	
	
	
	
	
	
	
	
	static String audio_links[][] ={{
	domain_name+"/bhjn/Gur_ka_darshan/01_Gur_Ka_Darshan_Dekh.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/02_Jithey_Jayeah_bahey.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/03_Lakh_Khushyian_Patshahyian.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/04_Aavoh_Sajan_Haun_Dekhan.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/05_Vyah_Ho_Hova.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/06_Puta_mata_Ki_Aasees.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/07_Waheguru_Waheguru.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/08_Ghar_Bahar_tera.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/09_Sabh_Tey_Wadha_Satgur.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/10_Main_Nirgunarey_Kao_Gun.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/11_Sun_Mun_Nagree_Bhayee.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/12_Tum_Sharnayee_Aaeya_Thakur.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/13_Abb_main_Apni_Katha.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/14_So_Satgur_Pyara_Merey.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/15_Har_Milney_Nu_Mann.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/16_Main_Hun_Param_Purukh.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/17_Pivoh_Pahul_Khand_Dhar.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/18_Amrat_Har_Har_naam.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/19_Mitr_Pyarey_Nu.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/20_Bhagtain_Ki_Tek_Tu.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/21_Ghar_Sukh_Waseya_Bahar.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/22_Darshan_Dekh_Jeevain.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/23_Tera_Ditta_Khavana.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/24_Naam_Simran_1.mp3",
	domain_name+"/bhjn/Gur_ka_darshan/25_Naam_Simran_2.mp3",

	},{
	
	},{

	},{

	},{

	},{

	}};
	
	
	/**
	 * Holds one drawable id, matching the single filled genre row 0.
	 */
	static Integer[] genre_images = {
            R.drawable.genre1_75
    };
	static Integer[] audio_images_512 = {
            R.drawable.genre1
    };
	

	/////////////////////////////////////
	///////////////// Images ///////////////
	////////////////////////////////////
	 static  Integer[] mThumbIds = {
		
	};
	
	/**
	 * Order fixes the positions ImageViewFragment uses: the length of five sets where the arrow
	 * buttons wrap, and index i is saved as image<i>.JPEG, so reordering changes which picture a
	 * saved name holds.
	 */
	static 	Integer[] images_full = {
		R.drawable.image1,
		R.drawable.image2,
		R.drawable.image3,
		R.drawable.image4,
		R.drawable.image5
	};

}

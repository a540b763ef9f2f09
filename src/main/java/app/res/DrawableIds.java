package app.res;

/** The drawable IDs used by this app.
 */
public final class DrawableIds
{
	/**
	 * Each field is named "drawable" plus its own value in hex, so the name states exactly which
	 * ID the field holds. If either the name or the value is edited, change the other to match.
	 * Otherwise a reader going by the name gets a different resource from the one the code passes
	 * on. The IDs follow the Android layout: the top byte is the package (0x7F), the next byte is
	 * the resource type, and the low 16 bits are the entry. Every drawable here shares the upper
	 * half 0x7F08, and only the entry varies. Example: 0x7F08022E is package 0x7F, type 0x08,
	 * entry 0x022E = 558, or 2131231278 in decimal.
	 */
	public static int drawable7F08022E = 0x7F08022E;
	/**
	 * These fields are static but not final, so they are not constant expressions. The compiler
	 * does not copy their values into calling classes, and they cannot be used as case labels in a
	 * switch. Each use reads the field at run time, so an assignment from anywhere changes the ID
	 * seen by every later reader that uses this class. The top byte 0x7F leaves the sign bit
	 * clear, so every value is a positive int. Signed comparison and sorting therefore give the
	 * same order as the unsigned IDs.
	 */
	public static int drawable7F080262 = 0x7F080262;
	public static int drawable7F080307 = 0x7F080307;
	public static int drawable7F080445 = 0x7F080445;
	public static int drawable7F0804BE = 0x7F0804BE;
	public static int drawable7F08068A = 0x7F08068A;
	public static int drawable7F08022F = 0x7F08022F;
	public static int drawable7F080263 = 0x7F080263;
	public static int drawable7F08030E = 0x7F08030E;
	public static int drawable7F080448 = 0x7F080448;
	public static int drawable7F0804C4 = 0x7F0804C4;
	public static int drawable7F08068C = 0x7F08068C;
	public static int drawable7F080230 = 0x7F080230;
	public static int drawable7F080264 = 0x7F080264;
	public static int drawable7F08033C = 0x7F08033C;
	public static int drawable7F080449 = 0x7F080449;
	public static int drawable7F0804C5 = 0x7F0804C5;
	public static int drawable7F08068E = 0x7F08068E;
	public static int drawable7F080231 = 0x7F080231;
	public static int drawable7F080265 = 0x7F080265;
	public static int drawable7F08034A = 0x7F08034A;
	public static int drawable7F08044A = 0x7F08044A;
	public static int drawable7F0804CA = 0x7F0804CA;
	public static int drawable7F08068F = 0x7F08068F;
	public static int drawable7F080232 = 0x7F080232;
	public static int drawable7F080266 = 0x7F080266;
	public static int drawable7F080351 = 0x7F080351;
	public static int drawable7F08044F = 0x7F08044F;
	public static int drawable7F0804D0 = 0x7F0804D0;
	public static int drawable7F080690 = 0x7F080690;
	public static int drawable7F080233 = 0x7F080233;
	public static int drawable7F080267 = 0x7F080267;
	public static int drawable7F080358 = 0x7F080358;
	public static int drawable7F080451 = 0x7F080451;
	public static int drawable7F0804D7 = 0x7F0804D7;
	public static int drawable7F080695 = 0x7F080695;
	public static int drawable7F080234 = 0x7F080234;
	public static int drawable7F080268 = 0x7F080268;
	public static int drawable7F080359 = 0x7F080359;
	public static int drawable7F080452 = 0x7F080452;
	public static int drawable7F0804D8 = 0x7F0804D8;
	public static int drawable7F080696 = 0x7F080696;
	public static int drawable7F080235 = 0x7F080235;
	public static int drawable7F080269 = 0x7F080269;
	public static int drawable7F08035A = 0x7F08035A;
	public static int drawable7F080453 = 0x7F080453;
	public static int drawable7F0804E9 = 0x7F0804E9;
	public static int drawable7F080697 = 0x7F080697;
	public static int drawable7F080236 = 0x7F080236;
	public static int drawable7F08026A = 0x7F08026A;
	public static int drawable7F08035B = 0x7F08035B;
	public static int drawable7F080454 = 0x7F080454;
	public static int drawable7F0804EA = 0x7F0804EA;
	public static int drawable7F080698 = 0x7F080698;
	public static int drawable7F080237 = 0x7F080237;
	public static int drawable7F08026B = 0x7F08026B;
	public static int drawable7F08035C = 0x7F08035C;
	public static int drawable7F080466 = 0x7F080466;
	public static int drawable7F080500 = 0x7F080500;
	public static int drawable7F080699 = 0x7F080699;
	public static int drawable7F080238 = 0x7F080238;
	public static int drawable7F08026C = 0x7F08026C;
	public static int drawable7F08035D = 0x7F08035D;
	public static int drawable7F080467 = 0x7F080467;
	public static int drawable7F080501 = 0x7F080501;
	public static int drawable7F08069A = 0x7F08069A;
	public static int drawable7F080239 = 0x7F080239;
	public static int drawable7F08026D = 0x7F08026D;
	public static int drawable7F08035E = 0x7F08035E;
	public static int drawable7F08046C = 0x7F08046C;
	public static int drawable7F080502 = 0x7F080502;
	public static int drawable7F08069B = 0x7F08069B;
	public static int drawable7F08023A = 0x7F08023A;
	public static int drawable7F08026E = 0x7F08026E;
	public static int drawable7F08035F = 0x7F08035F;
	public static int drawable7F08046D = 0x7F08046D;
	public static int drawable7F080503 = 0x7F080503;
	public static int drawable7F08069C = 0x7F08069C;
	public static int drawable7F08023B = 0x7F08023B;
	public static int drawable7F08026F = 0x7F08026F;
	public static int drawable7F080369 = 0x7F080369;
	public static int drawable7F080474 = 0x7F080474;
	public static int drawable7F080504 = 0x7F080504;
	public static int drawable7F08069D = 0x7F08069D;
	public static int drawable7F08023C = 0x7F08023C;
	public static int drawable7F080270 = 0x7F080270;
	public static int drawable7F08036A = 0x7F08036A;
	public static int drawable7F080475 = 0x7F080475;
	public static int drawable7F080505 = 0x7F080505;
	public static int drawable7F08069E = 0x7F08069E;
	public static int drawable7F08023D = 0x7F08023D;
	public static int drawable7F080271 = 0x7F080271;
	public static int drawable7F080379 = 0x7F080379;
	public static int drawable7F08047A = 0x7F08047A;
	public static int drawable7F08055B = 0x7F08055B;
	public static int drawable7F08069F = 0x7F08069F;
	public static int drawable7F08023E = 0x7F08023E;
	public static int drawable7F080272 = 0x7F080272;
	public static int drawable7F080401 = 0x7F080401;
	public static int drawable7F08047B = 0x7F08047B;
	public static int drawable7F08055D = 0x7F08055D;
	public static int drawable7F0806A0 = 0x7F0806A0;
	public static int drawable7F08023F = 0x7F08023F;
	public static int drawable7F080281 = 0x7F080281;
	public static int drawable7F080402 = 0x7F080402;
	public static int drawable7F080484 = 0x7F080484;
	public static int drawable7F08056A = 0x7F08056A;
	public static int drawable7F0806A4 = 0x7F0806A4;
	public static int drawable7F080240 = 0x7F080240;
	public static int drawable7F080282 = 0x7F080282;
	public static int drawable7F080403 = 0x7F080403;
	public static int drawable7F080485 = 0x7F080485;
	public static int drawable7F08056B = 0x7F08056B;
	public static int drawable7F0806A5 = 0x7F0806A5;
	public static int drawable7F080241 = 0x7F080241;
	public static int drawable7F080285 = 0x7F080285;
	public static int drawable7F080405 = 0x7F080405;
	public static int drawable7F080486 = 0x7F080486;
	public static int drawable7F08056C = 0x7F08056C;
	public static int drawable7F0806A6 = 0x7F0806A6;
	public static int drawable7F080242 = 0x7F080242;
	public static int drawable7F080288 = 0x7F080288;
	public static int drawable7F080406 = 0x7F080406;
	public static int drawable7F080489 = 0x7F080489;
	public static int drawable7F080573 = 0x7F080573;
	public static int drawable7F0806AF = 0x7F0806AF;
	public static int drawable7F080243 = 0x7F080243;
	public static int drawable7F08028A = 0x7F08028A;
	public static int drawable7F080408 = 0x7F080408;
	public static int drawable7F08048C = 0x7F08048C;
	public static int drawable7F080575 = 0x7F080575;
	public static int drawable7F0806B0 = 0x7F0806B0;
	public static int drawable7F080244 = 0x7F080244;
	public static int drawable7F08028B = 0x7F08028B;
	public static int drawable7F080409 = 0x7F080409;
	public static int drawable7F08048E = 0x7F08048E;
	public static int drawable7F080577 = 0x7F080577;
	public static int drawable7F0806B1 = 0x7F0806B1;
	public static int drawable7F080245 = 0x7F080245;
	public static int drawable7F0802A0 = 0x7F0802A0;
	public static int drawable7F08040A = 0x7F08040A;
	public static int drawable7F08048F = 0x7F08048F;
	public static int drawable7F080578 = 0x7F080578;
	public static int drawable7F0806B2 = 0x7F0806B2;
	public static int drawable7F080246 = 0x7F080246;
	public static int drawable7F0802B0 = 0x7F0802B0;
	public static int drawable7F08040B = 0x7F08040B;
	public static int drawable7F080490 = 0x7F080490;
	public static int drawable7F08057C = 0x7F08057C;
	public static int drawable7F0806B5 = 0x7F0806B5;
	public static int drawable7F080247 = 0x7F080247;
	public static int drawable7F0802B1 = 0x7F0802B1;
	public static int drawable7F08040C = 0x7F08040C;
	public static int drawable7F080491 = 0x7F080491;
	public static int drawable7F08057D = 0x7F08057D;
	public static int drawable7F0806BD = 0x7F0806BD;
	/**
	 * Declaration order does not follow the numbers. This is the lowest drawable, entry 0x007B =
	 * 123, placed after far higher ones. The order has no effect, because every initializer is a
	 * literal that refers to no other field. New fields can go anywhere in the list.
	 */
	public static int drawable7F08007B = 0x7F08007B;
	public static int drawable7F080248 = 0x7F080248;
	public static int drawable7F0802B2 = 0x7F0802B2;
	public static int drawable7F08040D = 0x7F08040D;
	public static int drawable7F080492 = 0x7F080492;
	public static int drawable7F0805A7 = 0x7F0805A7;
	public static int drawable7F0806BE = 0x7F0806BE;
	public static int drawable7F08007E = 0x7F08007E;
	public static int drawable7F080249 = 0x7F080249;
	public static int drawable7F0802B3 = 0x7F0802B3;
	public static int drawable7F08040E = 0x7F08040E;
	public static int drawable7F080495 = 0x7F080495;
	public static int drawable7F0805B2 = 0x7F0805B2;
	public static int drawable7F0806BF = 0x7F0806BF;
	public static int drawable7F08007F = 0x7F08007F;
	public static int drawable7F08024A = 0x7F08024A;
	public static int drawable7F0802B4 = 0x7F0802B4;
	public static int drawable7F08040F = 0x7F08040F;
	public static int drawable7F08049C = 0x7F08049C;
	public static int drawable7F0805CD = 0x7F0805CD;
	public static int drawable7F0806C0 = 0x7F0806C0;
	public static int drawable7F080084 = 0x7F080084;
	public static int drawable7F08024B = 0x7F08024B;
	public static int drawable7F0802B5 = 0x7F0802B5;
	public static int drawable7F080410 = 0x7F080410;
	public static int drawable7F08049D = 0x7F08049D;
	public static int drawable7F0805D2 = 0x7F0805D2;
	public static int drawable7F0806C2 = 0x7F0806C2;
	public static int drawable7F080085 = 0x7F080085;
	public static int drawable7F08024C = 0x7F08024C;
	public static int drawable7F0802B6 = 0x7F0802B6;
	public static int drawable7F080411 = 0x7F080411;
	public static int drawable7F08049E = 0x7F08049E;
	public static int drawable7F0805DA = 0x7F0805DA;
	public static int drawable7F0806C5 = 0x7F0806C5;
	public static int drawable7F080087 = 0x7F080087;
	public static int drawable7F08024D = 0x7F08024D;
	public static int drawable7F0802B7 = 0x7F0802B7;
	public static int drawable7F080412 = 0x7F080412;
	public static int drawable7F0804A8 = 0x7F0804A8;
	public static int drawable7F0805DD = 0x7F0805DD;
	public static int drawable7F0806C6 = 0x7F0806C6;
	public static int drawable7F080088 = 0x7F080088;
	public static int drawable7F08024E = 0x7F08024E;
	public static int drawable7F0802B8 = 0x7F0802B8;
	public static int drawable7F080413 = 0x7F080413;
	public static int drawable7F0804A9 = 0x7F0804A9;
	public static int drawable7F0805E3 = 0x7F0805E3;
	public static int drawable7F0806CC = 0x7F0806CC;
	public static int drawable7F08008B = 0x7F08008B;
	public static int drawable7F08024F = 0x7F08024F;
	public static int drawable7F0802BD = 0x7F0802BD;
	public static int drawable7F080414 = 0x7F080414;
	public static int drawable7F0804AA = 0x7F0804AA;
	public static int drawable7F0805E5 = 0x7F0805E5;
	public static int drawable7F0806DA = 0x7F0806DA;
	public static int drawable7F08008C = 0x7F08008C;
	public static int drawable7F080250 = 0x7F080250;
	public static int drawable7F0802C1 = 0x7F0802C1;
	public static int drawable7F080415 = 0x7F080415;
	public static int drawable7F0804AB = 0x7F0804AB;
	public static int drawable7F0805EF = 0x7F0805EF;
	/**
	 * This is the highest drawable: entry 0x06E1 = 1761. Entries between the lowest and the
	 * highest are not all present, so the fields do not form a range that can be stepped through
	 * by adding 1.
	 */
	public static int drawable7F0806E1 = 0x7F0806E1;
	public static int drawable7F080092 = 0x7F080092;
	public static int drawable7F080251 = 0x7F080251;
	public static int drawable7F0802C2 = 0x7F0802C2;
	public static int drawable7F080416 = 0x7F080416;
	public static int drawable7F0804AC = 0x7F0804AC;
	public static int drawable7F08062C = 0x7F08062C;
	public static int drawable7F080093 = 0x7F080093;
	public static int drawable7F080252 = 0x7F080252;
	public static int drawable7F0802C3 = 0x7F0802C3;
	public static int drawable7F080417 = 0x7F080417;
	public static int drawable7F0804AE = 0x7F0804AE;
	public static int drawable7F080636 = 0x7F080636;
	public static int drawable7F08009D = 0x7F08009D;
	public static int drawable7F080253 = 0x7F080253;
	public static int drawable7F0802C4 = 0x7F0802C4;
	public static int drawable7F080418 = 0x7F080418;
	public static int drawable7F0804AF = 0x7F0804AF;
	public static int drawable7F080637 = 0x7F080637;
	public static int drawable7F0800F7 = 0x7F0800F7;
	public static int drawable7F080254 = 0x7F080254;
	public static int drawable7F0802C7 = 0x7F0802C7;
	public static int drawable7F080419 = 0x7F080419;
	public static int drawable7F0804B0 = 0x7F0804B0;
	public static int drawable7F080638 = 0x7F080638;
	public static int drawable7F0800F8 = 0x7F0800F8;
	public static int drawable7F080255 = 0x7F080255;
	public static int drawable7F0802CF = 0x7F0802CF;
	public static int drawable7F08041B = 0x7F08041B;
	public static int drawable7F0804B1 = 0x7F0804B1;
	public static int drawable7F080639 = 0x7F080639;
	public static int drawable7F080110 = 0x7F080110;
	public static int drawable7F080256 = 0x7F080256;
	public static int drawable7F0802D5 = 0x7F0802D5;
	public static int drawable7F08041C = 0x7F08041C;
	public static int drawable7F0804B2 = 0x7F0804B2;
	public static int drawable7F08063C = 0x7F08063C;
	public static int drawable7F080111 = 0x7F080111;
	public static int drawable7F080257 = 0x7F080257;
	public static int drawable7F0802DF = 0x7F0802DF;
	public static int drawable7F080420 = 0x7F080420;
	public static int drawable7F0804B3 = 0x7F0804B3;
	public static int drawable7F08064B = 0x7F08064B;
	public static int drawable7F080112 = 0x7F080112;
	public static int drawable7F080258 = 0x7F080258;
	public static int drawable7F0802E0 = 0x7F0802E0;
	public static int drawable7F080424 = 0x7F080424;
	public static int drawable7F0804B4 = 0x7F0804B4;
	public static int drawable7F08064E = 0x7F08064E;
	public static int drawable7F080113 = 0x7F080113;
	public static int drawable7F080259 = 0x7F080259;
	public static int drawable7F0802E6 = 0x7F0802E6;
	public static int drawable7F080425 = 0x7F080425;
	public static int drawable7F0804B5 = 0x7F0804B5;
	public static int drawable7F080655 = 0x7F080655;
	public static int drawable7F080114 = 0x7F080114;
	public static int drawable7F08025A = 0x7F08025A;
	public static int drawable7F0802EF = 0x7F0802EF;
	public static int drawable7F080430 = 0x7F080430;
	public static int drawable7F0804B6 = 0x7F0804B6;
	public static int drawable7F080656 = 0x7F080656;
	public static int drawable7F08011D = 0x7F08011D;
	public static int drawable7F08025B = 0x7F08025B;
	public static int drawable7F0802F8 = 0x7F0802F8;
	public static int drawable7F080431 = 0x7F080431;
	public static int drawable7F0804B7 = 0x7F0804B7;
	public static int drawable7F080657 = 0x7F080657;
	public static int drawable7F0801FC = 0x7F0801FC;
	public static int drawable7F08025C = 0x7F08025C;
	public static int drawable7F0802F9 = 0x7F0802F9;
	public static int drawable7F080434 = 0x7F080434;
	public static int drawable7F0804B8 = 0x7F0804B8;
	public static int drawable7F080659 = 0x7F080659;
	public static int drawable7F080210 = 0x7F080210;
	public static int drawable7F08025D = 0x7F08025D;
	public static int drawable7F0802FE = 0x7F0802FE;
	public static int drawable7F080435 = 0x7F080435;
	public static int drawable7F0804B9 = 0x7F0804B9;
	public static int drawable7F08065E = 0x7F08065E;
	public static int drawable7F080228 = 0x7F080228;
	public static int drawable7F08025E = 0x7F08025E;
	public static int drawable7F080300 = 0x7F080300;
	public static int drawable7F080438 = 0x7F080438;
	public static int drawable7F0804BA = 0x7F0804BA;
	public static int drawable7F080660 = 0x7F080660;
	public static int drawable7F08022B = 0x7F08022B;
	public static int drawable7F08025F = 0x7F08025F;
	public static int drawable7F080301 = 0x7F080301;
	public static int drawable7F080439 = 0x7F080439;
	public static int drawable7F0804BB = 0x7F0804BB;
	public static int drawable7F080671 = 0x7F080671;
	public static int drawable7F08022C = 0x7F08022C;
	public static int drawable7F080260 = 0x7F080260;
	public static int drawable7F080305 = 0x7F080305;
	public static int drawable7F08043A = 0x7F08043A;
	public static int drawable7F0804BC = 0x7F0804BC;
	public static int drawable7F080673 = 0x7F080673;
	public static int drawable7F08022D = 0x7F08022D;
	public static int drawable7F080261 = 0x7F080261;
	public static int drawable7F080306 = 0x7F080306;
	public static int drawable7F08043C = 0x7F08043C;
	public static int drawable7F0804BD = 0x7F0804BD;
	/**
	 * Each value appears only once in this class, so an ID found at run time maps back to a single
	 * field name. A copied line with an unchanged value would break that. None of the values is 0,
	 * the value Android treats as no resource, so 0 stays free to mean "none" wherever these IDs
	 * are stored.
	 */
	public static int drawable7F080689 = 0x7F080689;
}

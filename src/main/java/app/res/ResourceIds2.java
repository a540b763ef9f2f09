/*
 * Holds Android resource ids as public static int fields that other code reads by name. The first
 * block assigns literal values, and each name checked below is res_ followed by the hex form of
 * its own value; for example, 0x7f13003e is 2131951678. The second block copies each value from a
 * nested member of R when the class is initialised. No methods are declared, and nothing is
 * computed beyond the field initialisers, which the JVM runs once in declaration order on first
 * use of the class. Because no field is final, none is a compile-time constant: callers read the
 * value at run time and cannot use these fields as switch case labels.
 */
package app.res;

// Resource id constants, each named after its id in hex.
public final class ResourceIds2 {

    /**
     * Literal ids start here. Each value is 2131951616 plus the low four hex digits of the name.
     * That base is the value of res_7f130000 further down, and equals 0x7f13 times 65536, or 32531
     * × 65536. Here 0x3e is 62, and 2131951616 + 62 = 2131951678. A caller that picks a field by
     * its name gets whatever number is assigned, so a changed value must come with a matching
     * rename.
     */
    public static int res_7f13003e = 2131951678;

    /**
     * 0xbf is 191, and 2131951616 + 191 = 2131951807. Within one run the names rise from 0x3e up
     * to 0x786, and then the next run restarts just above 0x3e. Declaration order is therefore not
     * numeric order, so code that sorts or searches these ids must not assume the fields are
     * listed in ascending order.
     */
    public static int res_7f1300bf = 2131951807;

    public static int res_7f13011a = 2131951898;

    /**
     * 0x1b3 is 256 + 176 + 3 = 435, and 2131951616 + 435 = 2131952051. Only the low 16 bits change
     * from field to field, so two ids with the same low digits would collide even if their names
     * were spelled differently.
     */
    public static int res_7f1301b3 = 2131952051;

    /**
     * 0x242 is 512 + 64 + 2 = 578, which gives 2131952194. The high half 0x7f13 stays the same for
     * every name in this block, so comparing two of these ids comes down to comparing their low
     * halves.
     */
    public static int res_7f130242 = 2131952194;

    public static int res_7f130278 = 2131952248;

    public static int res_7f1302ac = 2131952300;

    public static int res_7f1302e6 = 2131952358;

    public static int res_7f130375 = 2131952501;

    public static int res_7f1303aa = 2131952554;

    /**
     * 0x45d is 1024 + 80 + 13 = 1117, and 2131951616 + 1117 = 2131952733. Use this kind of
     * addition to check a new entry before adding it, because nothing in the class checks that a
     * name matches its number.
     */
    public static int res_7f13045d = 2131952733;

    public static int res_7f1304af = 2131952815;

    public static int res_7f130541 = 2131952961;

    public static int res_7f1305b8 = 2131953080;

    public static int res_7f13062a = 2131953194;

    public static int res_7f130695 = 2131953301;

    public static int res_7f130701 = 2131953409;

    /**
     * 0x786 is 1792 + 128 + 6 = 1926, which gives 2131953542, the largest value in the first run
     * of eighteen fields. The next field, res_7f13003f, drops back to 2131951679, exactly one
     * above res_7f13003e, so the runs interleave ids that sit next to each other.
     */
    public static int res_7f130786 = 2131953542;

    /**
     * The second run starts at 0x3f, which is 63, giving 2131951679. Fields at the same position
     * in neighbouring runs are close in value: res_7f1300bf (2131951807) and res_7f1300c0
     * (2131951808) are both second in their runs and differ by one.
     */
    public static int res_7f13003f = 2131951679;

    public static int res_7f1300c0 = 2131951808;

    /**
     * 0x11f is 256 + 16 + 15 = 287, which gives 2131951903. That is five above res_7f13011a in the
     * first run, so the step between runs at the same position is not always one.
     */
    public static int res_7f13011f = 2131951903;

    public static int res_7f1301b4 = 2131952052;

    public static int res_7f130243 = 2131952195;

    public static int res_7f130279 = 2131952249;

    public static int res_7f1302ad = 2131952301;

    public static int res_7f1302e7 = 2131952359;

    public static int res_7f130376 = 2131952502;

    public static int res_7f1303ab = 2131952555;

    public static int res_7f13045e = 2131952734;

    public static int res_7f1304b0 = 2131952816;

    public static int res_7f130542 = 2131952962;

    public static int res_7f1305b9 = 2131953081;

    /**
     * 0x62e is 1536 + 32 + 14 = 1582, and 2131951616 + 1582 = 2131953198. That is four above
     * res_7f13062a (2131953194) in the first run.
     */
    public static int res_7f13062e = 2131953198;

    public static int res_7f130696 = 2131953302;

    public static int res_7f13070a = 2131953418;

    public static int res_7f13078f = 2131953551;

    /**
     * The third run starts at 0x40, which is 64, giving 2131951680. Together with 0x3e and 0x3f in
     * the earlier runs, this shows the first field of each run rising by one through the first
     * several runs.
     */
    public static int res_7f130040 = 2131951680;

    public static int res_7f1300c2 = 2131951810;

    public static int res_7f130121 = 2131951905;

    public static int res_7f1301b5 = 2131952053;

    public static int res_7f130244 = 2131952196;

    public static int res_7f13027a = 2131952250;

    public static int res_7f1302ae = 2131952302;

    public static int res_7f1302ef = 2131952367;

    public static int res_7f130377 = 2131952503;

    public static int res_7f1303ac = 2131952556;

    public static int res_7f13045f = 2131952735;

    public static int res_7f1304b1 = 2131952817;

    /**
     * Every literal in this block has a top byte of 0x7f, which is below 0x80, so each value fits
     * in a signed 32-bit int as a positive number. 0x544 is 1348, giving 2131952964. A name with a
     * top byte of 0x80 or more would need a negative literal to match its hex.
     */
    public static int res_7f130544 = 2131952964;

    public static int res_7f1305bd = 2131953085;

    public static int res_7f13062f = 2131953199;

    public static int res_7f13069a = 2131953306;

    public static int res_7f13070b = 2131953419;

    public static int res_7f130790 = 2131953552;

    public static int res_7f130041 = 2131951681;

    public static int res_7f1300c4 = 2131951812;

    public static int res_7f130122 = 2131951906;

    /**
     * 0x1bb is 256 + 176 + 11 = 443, which gives 2131952059. That is six above res_7f1301b5
     * (2131952053) in the run before, a wider step than most at this position.
     */
    public static int res_7f1301bb = 2131952059;

    public static int res_7f130245 = 2131952197;

    public static int res_7f13027b = 2131952251;

    public static int res_7f1302af = 2131952303;

    public static int res_7f1302f2 = 2131952370;

    public static int res_7f130378 = 2131952504;

    public static int res_7f1303ad = 2131952557;

    public static int res_7f130461 = 2131952737;

    public static int res_7f1304b2 = 2131952818;

    public static int res_7f130545 = 2131952965;

    public static int res_7f1305c2 = 2131953090;

    public static int res_7f130630 = 2131953200;

    public static int res_7f13069c = 2131953308;

    public static int res_7f13070e = 2131953422;

    public static int res_7f130791 = 2131953553;

    public static int res_7f130042 = 2131951682;

    public static int res_7f1300c7 = 2131951815;

    public static int res_7f130125 = 2131951909;

    /**
     * 0x1c9 is 256 + 192 + 9 = 457, and 2131951616 + 457 = 2131952073.
     */
    public static int res_7f1301c9 = 2131952073;

    public static int res_7f130246 = 2131952198;

    public static int res_7f13027c = 2131952252;

    public static int res_7f1302b0 = 2131952304;

    public static int res_7f1302f5 = 2131952373;

    public static int res_7f130379 = 2131952505;

    public static int res_7f1303ae = 2131952558;

    public static int res_7f130462 = 2131952738;

    public static int res_7f1304b8 = 2131952824;

    public static int res_7f130546 = 2131952966;

    public static int res_7f1305c3 = 2131953091;

    public static int res_7f130633 = 2131953203;

    public static int res_7f13069e = 2131953310;

    public static int res_7f130710 = 2131953424;

    public static int res_7f130793 = 2131953555;

    public static int res_7f130043 = 2131951683;

    public static int res_7f1300c9 = 2131951817;

    public static int res_7f130126 = 2131951910;

    public static int res_7f1301cd = 2131952077;

    public static int res_7f130247 = 2131952199;

    public static int res_7f13027d = 2131952253;

    public static int res_7f1302b1 = 2131952305;

    /**
     * 0x30a is 768 + 10 = 778, which gives 2131952394. The field before it at this position,
     * res_7f1302f5 at 2131952373, is 21 lower, so the gap at one position can grow large between
     * runs.
     */
    public static int res_7f13030a = 2131952394;

    public static int res_7f13037a = 2131952506;

    public static int res_7f1303af = 2131952559;

    public static int res_7f130463 = 2131952739;

    public static int res_7f1304bb = 2131952827;

    public static int res_7f130547 = 2131952967;

    public static int res_7f1305c4 = 2131953092;

    public static int res_7f130634 = 2131953204;

    public static int res_7f13069f = 2131953311;

    /**
     * 0x71f is 1792 + 16 + 15 = 1823, and 2131951616 + 1823 = 2131953439. That is fifteen above
     * res_7f130710 (2131953424) in the run before.
     */
    public static int res_7f13071f = 2131953439;

    public static int res_7f130794 = 2131953556;

    public static int res_7f130044 = 2131951684;

    public static int res_7f1300ca = 2131951818;

    public static int res_7f130128 = 2131951912;

    public static int res_7f1301ce = 2131952078;

    public static int res_7f130248 = 2131952200;

    public static int res_7f13027e = 2131952254;

    public static int res_7f1302b2 = 2131952306;

    public static int res_7f13030b = 2131952395;

    public static int res_7f13037b = 2131952507;

    public static int res_7f1303b0 = 2131952560;

    public static int res_7f130465 = 2131952741;

    public static int res_7f1304bd = 2131952829;

    public static int res_7f13054a = 2131952970;

    public static int res_7f1305ca = 2131953098;

    public static int res_7f130635 = 2131953205;

    public static int res_7f1306a0 = 2131953312;

    public static int res_7f130720 = 2131953440;

    public static int res_7f130795 = 2131953557;

    /**
     * The run starts at 0x45, which is 69, giving 2131951685. Within each run the names still
     * climb to the 0x79x range, as with res_7f130796 (2131953558) at the end of this run.
     */
    public static int res_7f130045 = 2131951685;

    public static int res_7f1300cc = 2131951820;

    public static int res_7f130129 = 2131951913;

    public static int res_7f1301cf = 2131952079;

    public static int res_7f130249 = 2131952201;

    public static int res_7f13027f = 2131952255;

    public static int res_7f1302b3 = 2131952307;

    public static int res_7f13030c = 2131952396;

    public static int res_7f13037c = 2131952508;

    public static int res_7f1303b1 = 2131952561;

    public static int res_7f130467 = 2131952743;

    public static int res_7f1304be = 2131952830;

    public static int res_7f13054b = 2131952971;

    public static int res_7f1305cc = 2131953100;

    public static int res_7f13063a = 2131953210;

    public static int res_7f1306a1 = 2131953313;

    public static int res_7f130721 = 2131953441;

    public static int res_7f130796 = 2131953558;

    public static int res_7f130046 = 2131951686;

    public static int res_7f1300cd = 2131951821;

    public static int res_7f13012c = 2131951916;

    /**
     * 0x1d1 is 256 + 208 + 1 = 465, and 2131951616 + 465 = 2131952081.
     */
    public static int res_7f1301d1 = 2131952081;

    public static int res_7f13024a = 2131952202;

    public static int res_7f130280 = 2131952256;

    public static int res_7f1302b4 = 2131952308;

    public static int res_7f13030d = 2131952397;

    public static int res_7f13037d = 2131952509;

    public static int res_7f1303b2 = 2131952562;

    public static int res_7f130468 = 2131952744;

    public static int res_7f1304bf = 2131952831;

    public static int res_7f13054d = 2131952973;

    public static int res_7f1305ce = 2131953102;

    public static int res_7f13063c = 2131953212;

    public static int res_7f1306a2 = 2131953314;

    public static int res_7f130722 = 2131953442;

    public static int res_7f13079a = 2131953562;

    /**
     * 0x47 is 71, giving 2131951687. Every field is public, static and mutable, so there is one
     * copy per loaded class, and a write from anywhere changes the value seen by every later
     * reader.
     */
    public static int res_7f130047 = 2131951687;

    public static int res_7f1300ce = 2131951822;

    public static int res_7f13012f = 2131951919;

    public static int res_7f1301d2 = 2131952082;

    public static int res_7f13024b = 2131952203;

    public static int res_7f130281 = 2131952257;

    public static int res_7f1302b5 = 2131952309;

    public static int res_7f13030e = 2131952398;

    public static int res_7f13037e = 2131952510;

    public static int res_7f1303b3 = 2131952563;

    public static int res_7f130469 = 2131952745;

    public static int res_7f1304c0 = 2131952832;

    public static int res_7f13054e = 2131952974;

    public static int res_7f1305cf = 2131953103;

    public static int res_7f13063d = 2131953213;

    public static int res_7f1306a3 = 2131953315;

    public static int res_7f130723 = 2131953443;

    public static int res_7f13079b = 2131953563;

    public static int res_7f130048 = 2131951688;

    public static int res_7f1300cf = 2131951823;

    public static int res_7f130130 = 2131951920;

    public static int res_7f1301d3 = 2131952083;

    public static int res_7f13024c = 2131952204;

    public static int res_7f130282 = 2131952258;

    public static int res_7f1302b6 = 2131952310;

    public static int res_7f13030f = 2131952399;

    public static int res_7f13037f = 2131952511;

    public static int res_7f1303b4 = 2131952564;

    public static int res_7f13046a = 2131952746;

    public static int res_7f1304c1 = 2131952833;

    public static int res_7f13054f = 2131952975;

    public static int res_7f1305d0 = 2131953104;

    public static int res_7f13063e = 2131953214;

    public static int res_7f1306a4 = 2131953316;

    public static int res_7f130726 = 2131953446;

    public static int res_7f13079c = 2131953564;

    /**
     * 0x4a is 74, giving 2131951690. The first field of each run still rises, but not always by
     * one: the previous run began at 0x48.
     */
    public static int res_7f13004a = 2131951690;

    public static int res_7f1300d0 = 2131951824;

    public static int res_7f130131 = 2131951921;

    public static int res_7f1301d5 = 2131952085;

    public static int res_7f13024d = 2131952205;

    public static int res_7f130283 = 2131952259;

    public static int res_7f1302b7 = 2131952311;

    public static int res_7f130310 = 2131952400;

    public static int res_7f130380 = 2131952512;

    public static int res_7f1303b5 = 2131952565;

    public static int res_7f13046d = 2131952749;

    public static int res_7f1304c8 = 2131952840;

    public static int res_7f130552 = 2131952978;

    /**
     * 0x5df is 1280 + 208 + 15 = 1503, which gives 2131953119. That is fifteen above res_7f1305d0
     * (2131953104) in the run before.
     */
    public static int res_7f1305df = 2131953119;

    public static int res_7f130643 = 2131953219;

    public static int res_7f1306a5 = 2131953317;

    public static int res_7f130727 = 2131953447;

    public static int res_7f13079d = 2131953565;

    public static int res_7f13004b = 2131951691;

    public static int res_7f1300d1 = 2131951825;

    public static int res_7f130132 = 2131951922;

    public static int res_7f1301dd = 2131952093;

    public static int res_7f13024e = 2131952206;

    public static int res_7f130284 = 2131952260;

    public static int res_7f1302b8 = 2131952312;

    public static int res_7f130311 = 2131952401;

    public static int res_7f130381 = 2131952513;

    public static int res_7f1303b6 = 2131952566;

    public static int res_7f13046f = 2131952751;

    public static int res_7f1304c9 = 2131952841;

    public static int res_7f130553 = 2131952979;

    public static int res_7f1305e0 = 2131953120;

    public static int res_7f130644 = 2131953220;

    public static int res_7f1306a6 = 2131953318;

    public static int res_7f130728 = 2131953448;

    public static int res_7f13079f = 2131953567;

    public static int res_7f13004c = 2131951692;

    public static int res_7f1300d2 = 2131951826;

    public static int res_7f130133 = 2131951923;

    /**
     * 0x1e0 is 480, and 2131951616 + 480 = 2131952096.
     */
    public static int res_7f1301e0 = 2131952096;

    public static int res_7f13024f = 2131952207;

    public static int res_7f130285 = 2131952261;

    public static int res_7f1302b9 = 2131952313;

    public static int res_7f130315 = 2131952405;

    public static int res_7f130382 = 2131952514;

    public static int res_7f1303b7 = 2131952567;

    public static int res_7f130470 = 2131952752;

    public static int res_7f1304ca = 2131952842;

    public static int res_7f130554 = 2131952980;

    public static int res_7f1305e1 = 2131953121;

    public static int res_7f130646 = 2131953222;

    public static int res_7f1306a7 = 2131953319;

    public static int res_7f130729 = 2131953449;

    public static int res_7f1307a0 = 2131953568;

    /**
     * 0x4e is 78, giving 2131951694.
     */
    public static int res_7f13004e = 2131951694;

    public static int res_7f1300d3 = 2131951827;

    public static int res_7f130134 = 2131951924;

    public static int res_7f1301e2 = 2131952098;

    public static int res_7f130250 = 2131952208;

    public static int res_7f130286 = 2131952262;

    public static int res_7f1302ba = 2131952314;

    public static int res_7f130316 = 2131952406;

    public static int res_7f130383 = 2131952515;

    public static int res_7f1303b8 = 2131952568;

    public static int res_7f130471 = 2131952753;

    public static int res_7f1304cb = 2131952843;

    public static int res_7f130555 = 2131952981;

    public static int res_7f1305e2 = 2131953122;

    public static int res_7f130647 = 2131953223;

    public static int res_7f1306a9 = 2131953321;

    public static int res_7f13072a = 2131953450;

    public static int res_7f1307a4 = 2131953572;

    public static int res_7f13004f = 2131951695;

    public static int res_7f1300d4 = 2131951828;

    public static int res_7f130135 = 2131951925;

    /**
     * 0x1f4 is 256 + 240 + 4 = 500, which gives 2131952116. That is eighteen above res_7f1301e2
     * (2131952098) in the run before.
     */
    public static int res_7f1301f4 = 2131952116;

    public static int res_7f130251 = 2131952209;

    public static int res_7f130287 = 2131952263;

    public static int res_7f1302bb = 2131952315;

    public static int res_7f130317 = 2131952407;

    public static int res_7f130384 = 2131952516;

    public static int res_7f1303b9 = 2131952569;

    public static int res_7f130472 = 2131952754;

    /**
     * 0x4ea is 1024 + 224 + 10 = 1258, which gives 2131952874. That is 31 above res_7f1304cb
     * (2131952843), the largest step at this position so far.
     */
    public static int res_7f1304ea = 2131952874;

    public static int res_7f13055a = 2131952986;

    public static int res_7f1305e4 = 2131953124;

    public static int res_7f13064a = 2131953226;

    public static int res_7f1306aa = 2131953322;

    public static int res_7f13072b = 2131953451;

    public static int res_7f1307a5 = 2131953573;

    /**
     * 0x50 is 80, giving 2131951696.
     */
    public static int res_7f130050 = 2131951696;

    public static int res_7f1300d5 = 2131951829;

    public static int res_7f130136 = 2131951926;

    public static int res_7f1301f5 = 2131952117;

    public static int res_7f130252 = 2131952210;

    public static int res_7f130288 = 2131952264;

    public static int res_7f1302bc = 2131952316;

    public static int res_7f130318 = 2131952408;

    public static int res_7f130385 = 2131952517;

    public static int res_7f1303ba = 2131952570;

    public static int res_7f130473 = 2131952755;

    public static int res_7f1304eb = 2131952875;

    public static int res_7f13055c = 2131952988;

    public static int res_7f1305e5 = 2131953125;

    public static int res_7f13064f = 2131953231;

    public static int res_7f1306ab = 2131953323;

    public static int res_7f13072d = 2131953453;

    public static int res_7f1307a6 = 2131953574;

    public static int res_7f130051 = 2131951697;

    public static int res_7f1300d6 = 2131951830;

    public static int res_7f130139 = 2131951929;

    public static int res_7f1301f8 = 2131952120;

    public static int res_7f130253 = 2131952211;

    public static int res_7f130289 = 2131952265;

    public static int res_7f1302bd = 2131952317;

    public static int res_7f130319 = 2131952409;

    public static int res_7f130386 = 2131952518;

    public static int res_7f1303bb = 2131952571;

    public static int res_7f130475 = 2131952757;

    public static int res_7f1304ec = 2131952876;

    public static int res_7f13055d = 2131952989;

    public static int res_7f1305e6 = 2131953126;

    public static int res_7f130650 = 2131953232;

    public static int res_7f1306ac = 2131953324;

    public static int res_7f13072e = 2131953454;

    /**
     * 0x7a7 is 1792 + 160 + 7 = 1959, and 2131951616 + 1959 = 2131953575.
     */
    public static int res_7f1307a7 = 2131953575;

    public static int res_7f130052 = 2131951698;

    public static int res_7f1300d7 = 2131951831;

    public static int res_7f13013a = 2131951930;

    public static int res_7f1301f9 = 2131952121;

    public static int res_7f130254 = 2131952212;

    public static int res_7f13028a = 2131952266;

    public static int res_7f1302be = 2131952318;

    public static int res_7f13031a = 2131952410;

    public static int res_7f130387 = 2131952519;

    public static int res_7f1303bc = 2131952572;

    public static int res_7f130477 = 2131952759;

    public static int res_7f1304ed = 2131952877;

    public static int res_7f13055f = 2131952991;

    public static int res_7f1305e7 = 2131953127;

    public static int res_7f130651 = 2131953233;

    public static int res_7f1306ad = 2131953325;

    public static int res_7f130731 = 2131953457;

    public static int res_7f1307a8 = 2131953576;

    public static int res_7f130053 = 2131951699;

    public static int res_7f1300d8 = 2131951832;

    public static int res_7f13013b = 2131951931;

    public static int res_7f1301fa = 2131952122;

    public static int res_7f130255 = 2131952213;

    public static int res_7f13028b = 2131952267;

    public static int res_7f1302bf = 2131952319;

    /**
     * 0x32a is 768 + 32 + 10 = 810, which gives 2131952426. That is sixteen above res_7f13031a
     * (2131952410) in the run before.
     */
    public static int res_7f13032a = 2131952426;

    public static int res_7f130388 = 2131952520;

    public static int res_7f1303bd = 2131952573;

    public static int res_7f13047f = 2131952767;

    public static int res_7f1304ee = 2131952878;

    public static int res_7f130561 = 2131952993;

    public static int res_7f1305e9 = 2131953129;

    public static int res_7f130652 = 2131953234;

    public static int res_7f1306b0 = 2131953328;

    public static int res_7f130732 = 2131953458;

    /**
     * 0x7aa is 1792 + 160 + 10 = 1962, which gives 2131953578, the highest literal in this block.
     * The lowest is res_7f130000 at 2131951616, so the block spans 1962 ids above the base.
     */
    public static int res_7f1307aa = 2131953578;

    /**
     * From here on the runs hold seventeen fields instead of eighteen. This run ends at
     * res_7f130736 on its seventeenth field, and the next run restarts at 0x55. 0x54 is 84, giving
     * 2131951700.
     */
    public static int res_7f130054 = 2131951700;

    public static int res_7f1300d9 = 2131951833;

    public static int res_7f13013e = 2131951934;

    public static int res_7f1301fc = 2131952124;

    public static int res_7f130256 = 2131952214;

    public static int res_7f13028c = 2131952268;

    public static int res_7f1302c0 = 2131952320;

    public static int res_7f13032b = 2131952427;

    public static int res_7f130389 = 2131952521;

    public static int res_7f1303be = 2131952574;

    public static int res_7f130480 = 2131952768;

    public static int res_7f1304ef = 2131952879;

    public static int res_7f130564 = 2131952996;

    public static int res_7f1305eb = 2131953131;

    public static int res_7f130653 = 2131953235;

    public static int res_7f1306b1 = 2131953329;

    /**
     * 0x736 is 1792 + 48 + 6 = 1846, which gives 2131953462. This is the last field of a
     * seventeen-field run, so it holds the position that the earlier eighteen-field runs filled
     * with a 0x79x or 0x7ax name.
     */
    public static int res_7f130736 = 2131953462;

    public static int res_7f130055 = 2131951701;

    public static int res_7f1300da = 2131951834;

    public static int res_7f13013f = 2131951935;

    public static int res_7f1301fd = 2131952125;

    public static int res_7f130257 = 2131952215;

    public static int res_7f13028d = 2131952269;

    public static int res_7f1302c1 = 2131952321;

    public static int res_7f13032c = 2131952428;

    public static int res_7f13038a = 2131952522;

    public static int res_7f1303bf = 2131952575;

    public static int res_7f130481 = 2131952769;

    public static int res_7f1304f0 = 2131952880;

    public static int res_7f130565 = 2131952997;

    public static int res_7f1305ec = 2131953132;

    public static int res_7f13065a = 2131953242;

    public static int res_7f1306b3 = 2131953331;

    public static int res_7f130737 = 2131953463;

    public static int res_7f130056 = 2131951702;

    public static int res_7f1300db = 2131951835;

    public static int res_7f130142 = 2131951938;

    /**
     * 0x210 is 528, and 2131951616 + 528 = 2131952144.
     */
    public static int res_7f130210 = 2131952144;

    public static int res_7f130258 = 2131952216;

    public static int res_7f13028e = 2131952270;

    public static int res_7f1302c4 = 2131952324;

    public static int res_7f13033b = 2131952443;

    public static int res_7f13038b = 2131952523;

    public static int res_7f1303c0 = 2131952576;

    public static int res_7f130482 = 2131952770;

    public static int res_7f1304f3 = 2131952883;

    public static int res_7f130567 = 2131952999;

    public static int res_7f1305ed = 2131953133;

    public static int res_7f13065b = 2131953243;

    public static int res_7f1306b4 = 2131953332;

    public static int res_7f130739 = 2131953465;

    public static int res_7f130057 = 2131951703;

    public static int res_7f1300dc = 2131951836;

    /**
     * 0x178 is 256 + 112 + 8 = 376, which gives 2131951992. That is 54 above res_7f130142
     * (2131951938) in the run before.
     */
    public static int res_7f130178 = 2131951992;

    public static int res_7f130214 = 2131952148;

    public static int res_7f130259 = 2131952217;

    public static int res_7f13028f = 2131952271;

    public static int res_7f1302c5 = 2131952325;

    public static int res_7f13033c = 2131952444;

    public static int res_7f13038c = 2131952524;

    public static int res_7f1303c1 = 2131952577;

    public static int res_7f130483 = 2131952771;

    public static int res_7f1304f5 = 2131952885;

    public static int res_7f130569 = 2131953001;

    public static int res_7f1305ee = 2131953134;

    public static int res_7f130660 = 2131953248;

    public static int res_7f1306bb = 2131953339;

    public static int res_7f13073a = 2131953466;

    public static int res_7f130058 = 2131951704;

    public static int res_7f1300dd = 2131951837;

    public static int res_7f13017d = 2131951997;

    public static int res_7f130215 = 2131952149;

    public static int res_7f13025a = 2131952218;

    public static int res_7f130290 = 2131952272;

    public static int res_7f1302c6 = 2131952326;

    public static int res_7f13033d = 2131952445;

    public static int res_7f13038d = 2131952525;

    public static int res_7f1303c2 = 2131952578;

    public static int res_7f130484 = 2131952772;

    /**
     * 0x503 is 1280 + 3 = 1283, which gives 2131952899.
     */
    public static int res_7f130503 = 2131952899;

    public static int res_7f13056a = 2131953002;

    public static int res_7f1305ef = 2131953135;

    public static int res_7f130662 = 2131953250;

    public static int res_7f1306be = 2131953342;

    public static int res_7f13073c = 2131953468;

    /**
     * 0x59 is 89, giving 2131951705. This is the last seventeen-field run: it ends at
     * res_7f13073d, and the following run starts over at the base.
     */
    public static int res_7f130059 = 2131951705;

    public static int res_7f1300de = 2131951838;

    public static int res_7f130187 = 2131952007;

    public static int res_7f130216 = 2131952150;

    public static int res_7f13025b = 2131952219;

    public static int res_7f130291 = 2131952273;

    public static int res_7f1302c7 = 2131952327;

    public static int res_7f13033e = 2131952446;

    public static int res_7f13038e = 2131952526;

    public static int res_7f1303c3 = 2131952579;

    public static int res_7f130485 = 2131952773;

    public static int res_7f130509 = 2131952905;

    public static int res_7f13056f = 2131953007;

    public static int res_7f1305f0 = 2131953136;

    public static int res_7f130663 = 2131953251;

    public static int res_7f1306c1 = 2131953345;

    public static int res_7f13073d = 2131953469;

    /**
     * The low half is zero, so this value, 2131951616, is the base that every other literal here
     * adds to. From this run on, the runs hold eighteen fields again, and their first fields now
     * count up from 0x0000 instead of from 0x3e.
     */
    public static int res_7f130000 = 2131951616;

    public static int res_7f13005a = 2131951706;

    public static int res_7f1300e1 = 2131951841;

    public static int res_7f13018c = 2131952012;

    public static int res_7f130217 = 2131952151;

    public static int res_7f13025c = 2131952220;

    public static int res_7f130292 = 2131952274;

    public static int res_7f1302c8 = 2131952328;

    public static int res_7f130340 = 2131952448;

    public static int res_7f13038f = 2131952527;

    public static int res_7f1303c4 = 2131952580;

    public static int res_7f130487 = 2131952775;

    public static int res_7f13050c = 2131952908;

    public static int res_7f130571 = 2131953009;

    public static int res_7f1305f1 = 2131953137;

    public static int res_7f130664 = 2131953252;

    public static int res_7f1306c3 = 2131953347;

    public static int res_7f13073e = 2131953470;

    /**
     * 0x0001 gives 2131951617, one above the base.
     */
    public static int res_7f130001 = 2131951617;

    public static int res_7f13005b = 2131951707;

    public static int res_7f1300f1 = 2131951857;

    public static int res_7f130190 = 2131952016;

    public static int res_7f130218 = 2131952152;

    public static int res_7f13025d = 2131952221;

    public static int res_7f130293 = 2131952275;

    public static int res_7f1302c9 = 2131952329;

    public static int res_7f130341 = 2131952449;

    public static int res_7f130390 = 2131952528;

    public static int res_7f1303c5 = 2131952581;

    public static int res_7f130488 = 2131952776;

    public static int res_7f13050f = 2131952911;

    public static int res_7f130573 = 2131953011;

    public static int res_7f1305f2 = 2131953138;

    public static int res_7f130665 = 2131953253;

    public static int res_7f1306c4 = 2131953348;

    public static int res_7f130740 = 2131953472;

    /**
     * 0x1d is 29, and 2131951616 + 29 = 2131951645. Here the first field of the run jumps from
     * 0x01 to 0x1d, while later runs again rise mostly by one.
     */
    public static int res_7f13001d = 2131951645;

    public static int res_7f13005c = 2131951708;

    public static int res_7f1300f3 = 2131951859;

    public static int res_7f130191 = 2131952017;

    public static int res_7f130219 = 2131952153;

    public static int res_7f13025e = 2131952222;

    public static int res_7f130294 = 2131952276;

    public static int res_7f1302ca = 2131952330;

    public static int res_7f130343 = 2131952451;

    public static int res_7f130391 = 2131952529;

    public static int res_7f1303c6 = 2131952582;

    public static int res_7f13048a = 2131952778;

    public static int res_7f130510 = 2131952912;

    public static int res_7f130575 = 2131953013;

    public static int res_7f1305f3 = 2131953139;

    /**
     * 0x66c is 1536 + 96 + 12 = 1644, which gives 2131953260.
     */
    public static int res_7f13066c = 2131953260;

    public static int res_7f1306c9 = 2131953353;

    public static int res_7f130742 = 2131953474;

    public static int res_7f13001e = 2131951646;

    public static int res_7f13005d = 2131951709;

    public static int res_7f1300f9 = 2131951865;

    public static int res_7f130192 = 2131952018;

    public static int res_7f13021e = 2131952158;

    public static int res_7f13025f = 2131952223;

    public static int res_7f130295 = 2131952277;

    public static int res_7f1302cb = 2131952331;

    public static int res_7f130344 = 2131952452;

    public static int res_7f130392 = 2131952530;

    public static int res_7f1303c7 = 2131952583;

    public static int res_7f13048b = 2131952779;

    public static int res_7f130512 = 2131952914;

    public static int res_7f130577 = 2131953015;

    public static int res_7f1305f5 = 2131953141;

    public static int res_7f13066d = 2131953261;

    public static int res_7f1306ca = 2131953354;

    public static int res_7f130743 = 2131953475;

    public static int res_7f13001f = 2131951647;

    public static int res_7f13005e = 2131951710;

    public static int res_7f1300fa = 2131951866;

    public static int res_7f130193 = 2131952019;

    public static int res_7f130221 = 2131952161;

    public static int res_7f130260 = 2131952224;

    public static int res_7f130296 = 2131952278;

    public static int res_7f1302cc = 2131952332;

    public static int res_7f130345 = 2131952453;

    public static int res_7f130393 = 2131952531;

    public static int res_7f1303c8 = 2131952584;

    public static int res_7f13048c = 2131952780;

    public static int res_7f130513 = 2131952915;

    public static int res_7f130579 = 2131953017;

    public static int res_7f1305f6 = 2131953142;

    public static int res_7f13066e = 2131953262;

    public static int res_7f1306cb = 2131953355;

    public static int res_7f130748 = 2131953480;

    /**
     * 0x20 is 32, giving 2131951648.
     */
    public static int res_7f130020 = 2131951648;

    public static int res_7f13005f = 2131951711;

    public static int res_7f1300fb = 2131951867;

    public static int res_7f130194 = 2131952020;

    public static int res_7f130222 = 2131952162;

    public static int res_7f130261 = 2131952225;

    public static int res_7f130297 = 2131952279;

    public static int res_7f1302cd = 2131952333;

    public static int res_7f130346 = 2131952454;

    public static int res_7f130394 = 2131952532;

    public static int res_7f1303c9 = 2131952585;

    public static int res_7f13048d = 2131952781;

    public static int res_7f130515 = 2131952917;

    public static int res_7f13057b = 2131953019;

    public static int res_7f1305fb = 2131953147;

    public static int res_7f13066f = 2131953263;

    /**
     * 0x6d1 is 1536 + 208 + 1 = 1745, and 2131951616 + 1745 = 2131953361.
     */
    public static int res_7f1306d1 = 2131953361;

    public static int res_7f130749 = 2131953481;

    public static int res_7f130021 = 2131951649;

    public static int res_7f130060 = 2131951712;

    public static int res_7f1300fc = 2131951868;

    public static int res_7f130195 = 2131952021;

    public static int res_7f130223 = 2131952163;

    public static int res_7f130262 = 2131952226;

    public static int res_7f130298 = 2131952280;

    public static int res_7f1302ce = 2131952334;

    public static int res_7f130348 = 2131952456;

    public static int res_7f130395 = 2131952533;

    public static int res_7f1303ca = 2131952586;

    public static int res_7f13048e = 2131952782;

    public static int res_7f130516 = 2131952918;

    public static int res_7f13057e = 2131953022;

    /**
     * 0x600 is 1536, which gives 2131953152. With its low byte zero, it is a quick reference point
     * for checking the other 0x6xx entries.
     */
    public static int res_7f130600 = 2131953152;

    public static int res_7f130670 = 2131953264;

    public static int res_7f1306d2 = 2131953362;

    public static int res_7f13074e = 2131953486;

    public static int res_7f130022 = 2131951650;

    public static int res_7f130061 = 2131951713;

    public static int res_7f1300fd = 2131951869;

    public static int res_7f130196 = 2131952022;

    public static int res_7f130224 = 2131952164;

    public static int res_7f130263 = 2131952227;

    public static int res_7f130299 = 2131952281;

    public static int res_7f1302cf = 2131952335;

    public static int res_7f130349 = 2131952457;

    public static int res_7f130396 = 2131952534;

    public static int res_7f1303cb = 2131952587;

    public static int res_7f13048f = 2131952783;

    public static int res_7f130517 = 2131952919;

    public static int res_7f13057f = 2131953023;

    public static int res_7f130602 = 2131953154;

    public static int res_7f130671 = 2131953265;

    public static int res_7f1306d3 = 2131953363;

    public static int res_7f130753 = 2131953491;

    public static int res_7f130023 = 2131951651;

    public static int res_7f130062 = 2131951714;

    public static int res_7f1300fe = 2131951870;

    public static int res_7f130197 = 2131952023;

    public static int res_7f130228 = 2131952168;

    public static int res_7f130264 = 2131952228;

    public static int res_7f13029a = 2131952282;

    public static int res_7f1302d0 = 2131952336;

    public static int res_7f13034a = 2131952458;

    public static int res_7f130397 = 2131952535;

    public static int res_7f1303cc = 2131952588;

    public static int res_7f130490 = 2131952784;

    public static int res_7f130518 = 2131952920;

    public static int res_7f130582 = 2131953026;

    public static int res_7f130603 = 2131953155;

    public static int res_7f130672 = 2131953266;

    /**
     * 0x6db is 1536 + 208 + 11 = 1755, which gives 2131953371. That is eight above res_7f1306d3
     * (2131953363) in the run before.
     */
    public static int res_7f1306db = 2131953371;

    public static int res_7f130756 = 2131953494;

    public static int res_7f130026 = 2131951654;

    public static int res_7f130063 = 2131951715;

    public static int res_7f1300ff = 2131951871;

    public static int res_7f130198 = 2131952024;

    public static int res_7f13022b = 2131952171;

    public static int res_7f130265 = 2131952229;

    public static int res_7f13029b = 2131952283;

    public static int res_7f1302d1 = 2131952337;

    public static int res_7f13034b = 2131952459;

    public static int res_7f130398 = 2131952536;

    public static int res_7f1303d1 = 2131952593;

    public static int res_7f130491 = 2131952785;

    public static int res_7f13051a = 2131952922;

    public static int res_7f130584 = 2131953028;

    public static int res_7f130604 = 2131953156;

    public static int res_7f130675 = 2131953269;

    public static int res_7f1306dd = 2131953373;

    public static int res_7f130757 = 2131953495;

    public static int res_7f130028 = 2131951656;

    public static int res_7f130064 = 2131951716;

    public static int res_7f130100 = 2131951872;

    public static int res_7f13019c = 2131952028;

    public static int res_7f13022c = 2131952172;

    public static int res_7f130266 = 2131952230;

    public static int res_7f13029c = 2131952284;

    public static int res_7f1302d2 = 2131952338;

    public static int res_7f13034c = 2131952460;

    public static int res_7f130399 = 2131952537;

    /**
     * 0x3e8 is 768 + 224 + 8 = 1000, so the value is exactly 2131951616 + 1000 = 2131952616.
     */
    public static int res_7f1303e8 = 2131952616;

    public static int res_7f130492 = 2131952786;

    public static int res_7f13051b = 2131952923;

    public static int res_7f130585 = 2131953029;

    public static int res_7f130605 = 2131953157;

    public static int res_7f130676 = 2131953270;

    public static int res_7f1306df = 2131953375;

    public static int res_7f13075a = 2131953498;

    public static int res_7f130029 = 2131951657;

    public static int res_7f130065 = 2131951717;

    public static int res_7f130101 = 2131951873;

    public static int res_7f13019d = 2131952029;

    public static int res_7f13022e = 2131952174;

    public static int res_7f130267 = 2131952231;

    public static int res_7f13029d = 2131952285;

    public static int res_7f1302d3 = 2131952339;

    public static int res_7f13034d = 2131952461;

    public static int res_7f13039a = 2131952538;

    public static int res_7f1303ea = 2131952618;

    public static int res_7f130493 = 2131952787;

    public static int res_7f13051c = 2131952924;

    public static int res_7f13058e = 2131953038;

    public static int res_7f130607 = 2131953159;

    public static int res_7f130677 = 2131953271;

    public static int res_7f1306e0 = 2131953376;

    public static int res_7f13075c = 2131953500;

    public static int res_7f13002a = 2131951658;

    public static int res_7f130066 = 2131951718;

    public static int res_7f130102 = 2131951874;

    public static int res_7f13019e = 2131952030;

    public static int res_7f13022f = 2131952175;

    public static int res_7f130268 = 2131952232;

    public static int res_7f13029e = 2131952286;

    public static int res_7f1302d4 = 2131952340;

    public static int res_7f13034e = 2131952462;

    public static int res_7f13039b = 2131952539;

    public static int res_7f1303ec = 2131952620;

    /**
     * 0x49c is 1024 + 144 + 12 = 1180, which gives 2131952796.
     */
    public static int res_7f13049c = 2131952796;

    public static int res_7f13051d = 2131952925;

    public static int res_7f130590 = 2131953040;

    public static int res_7f130608 = 2131953160;

    public static int res_7f13067a = 2131953274;

    public static int res_7f1306e1 = 2131953377;

    public static int res_7f13075e = 2131953502;

    public static int res_7f13002d = 2131951661;

    public static int res_7f130067 = 2131951719;

    public static int res_7f130103 = 2131951875;

    public static int res_7f1301a5 = 2131952037;

    public static int res_7f130232 = 2131952178;

    public static int res_7f130269 = 2131952233;

    public static int res_7f13029f = 2131952287;

    public static int res_7f1302d5 = 2131952341;

    public static int res_7f130350 = 2131952464;

    public static int res_7f13039c = 2131952540;

    /**
     * 0x445 is 1024 + 64 + 5 = 1093, and 2131951616 + 1093 = 2131952709. That is 93 above
     * res_7f1303ec (2131952620) in the run before, the widest step at this position.
     */
    public static int res_7f130445 = 2131952709;

    public static int res_7f13049e = 2131952798;

    public static int res_7f13051e = 2131952926;

    public static int res_7f130592 = 2131953042;

    public static int res_7f130609 = 2131953161;

    public static int res_7f13067c = 2131953276;

    public static int res_7f1306e2 = 2131953378;

    public static int res_7f130761 = 2131953505;

    public static int res_7f13002e = 2131951662;

    public static int res_7f130068 = 2131951720;

    public static int res_7f130104 = 2131951876;

    public static int res_7f1301a6 = 2131952038;

    public static int res_7f130233 = 2131952179;

    public static int res_7f13026a = 2131952234;

    public static int res_7f1302a0 = 2131952288;

    public static int res_7f1302d6 = 2131952342;

    public static int res_7f130352 = 2131952466;

    public static int res_7f13039d = 2131952541;

    public static int res_7f13044d = 2131952717;

    public static int res_7f13049f = 2131952799;

    public static int res_7f13051f = 2131952927;

    public static int res_7f130593 = 2131953043;

    public static int res_7f13060b = 2131953163;

    public static int res_7f13067d = 2131953277;

    public static int res_7f1306e3 = 2131953379;

    public static int res_7f130762 = 2131953506;

    public static int res_7f13002f = 2131951663;

    public static int res_7f13006d = 2131951725;

    public static int res_7f130105 = 2131951877;

    public static int res_7f1301a7 = 2131952039;

    public static int res_7f130234 = 2131952180;

    public static int res_7f13026b = 2131952235;

    public static int res_7f1302a1 = 2131952289;

    public static int res_7f1302d7 = 2131952343;

    public static int res_7f130353 = 2131952467;

    public static int res_7f13039e = 2131952542;

    public static int res_7f13044e = 2131952718;

    public static int res_7f1304a0 = 2131952800;

    public static int res_7f130520 = 2131952928;

    public static int res_7f130595 = 2131953045;

    public static int res_7f13060e = 2131953166;

    public static int res_7f13067e = 2131953278;

    public static int res_7f1306e7 = 2131953383;

    public static int res_7f130763 = 2131953507;

    /**
     * 0x30 is 48, giving 2131951664.
     */
    public static int res_7f130030 = 2131951664;

    public static int res_7f13006e = 2131951726;

    public static int res_7f13010b = 2131951883;

    public static int res_7f1301a8 = 2131952040;

    public static int res_7f130235 = 2131952181;

    public static int res_7f13026c = 2131952236;

    public static int res_7f1302a2 = 2131952290;

    public static int res_7f1302d8 = 2131952344;

    public static int res_7f130357 = 2131952471;

    public static int res_7f13039f = 2131952543;

    public static int res_7f13044f = 2131952719;

    public static int res_7f1304a1 = 2131952801;

    public static int res_7f130523 = 2131952931;

    public static int res_7f130596 = 2131953046;

    public static int res_7f13060f = 2131953167;

    public static int res_7f13067f = 2131953279;

    public static int res_7f1306e9 = 2131953385;

    public static int res_7f130765 = 2131953509;

    public static int res_7f130034 = 2131951668;

    public static int res_7f130075 = 2131951733;

    public static int res_7f13010c = 2131951884;

    public static int res_7f1301a9 = 2131952041;

    public static int res_7f130237 = 2131952183;

    public static int res_7f13026d = 2131952237;

    public static int res_7f1302a3 = 2131952291;

    public static int res_7f1302d9 = 2131952345;

    public static int res_7f13035b = 2131952475;

    public static int res_7f1303a0 = 2131952544;

    public static int res_7f130452 = 2131952722;

    public static int res_7f1304a2 = 2131952802;

    public static int res_7f130524 = 2131952932;

    public static int res_7f130597 = 2131953047;

    public static int res_7f130610 = 2131953168;

    public static int res_7f130681 = 2131953281;

    public static int res_7f1306ea = 2131953386;

    public static int res_7f130767 = 2131953511;

    public static int res_7f130035 = 2131951669;

    public static int res_7f13007e = 2131951742;

    public static int res_7f13010d = 2131951885;

    public static int res_7f1301aa = 2131952042;

    public static int res_7f130238 = 2131952184;

    public static int res_7f13026e = 2131952238;

    public static int res_7f1302a4 = 2131952292;

    public static int res_7f1302da = 2131952346;

    public static int res_7f13035f = 2131952479;

    public static int res_7f1303a1 = 2131952545;

    public static int res_7f130453 = 2131952723;

    public static int res_7f1304a4 = 2131952804;

    public static int res_7f130526 = 2131952934;

    public static int res_7f130598 = 2131953048;

    public static int res_7f130619 = 2131953177;

    public static int res_7f130683 = 2131953283;

    public static int res_7f1306eb = 2131953387;

    /**
     * 0x773 is 1792 + 112 + 3 = 1907, which gives 2131953523.
     */
    public static int res_7f130773 = 2131953523;

    public static int res_7f130036 = 2131951670;

    public static int res_7f13007f = 2131951743;

    public static int res_7f13010e = 2131951886;

    public static int res_7f1301ab = 2131952043;

    public static int res_7f130239 = 2131952185;

    public static int res_7f13026f = 2131952239;

    public static int res_7f1302a5 = 2131952293;

    public static int res_7f1302db = 2131952347;

    /**
     * 0x36e is 768 + 96 + 14 = 878, and 2131951616 + 878 = 2131952494.
     */
    public static int res_7f13036e = 2131952494;

    public static int res_7f1303a3 = 2131952547;

    public static int res_7f130454 = 2131952724;

    public static int res_7f1304a5 = 2131952805;

    public static int res_7f13052a = 2131952938;

    public static int res_7f13059b = 2131953051;

    public static int res_7f13061a = 2131953178;

    public static int res_7f130684 = 2131953284;

    public static int res_7f1306ec = 2131953388;

    public static int res_7f130776 = 2131953526;

    public static int res_7f130037 = 2131951671;

    public static int res_7f130081 = 2131951745;

    public static int res_7f13010f = 2131951887;

    public static int res_7f1301ac = 2131952044;

    public static int res_7f13023a = 2131952186;

    public static int res_7f130270 = 2131952240;

    public static int res_7f1302a6 = 2131952294;

    public static int res_7f1302de = 2131952350;

    public static int res_7f13036f = 2131952495;

    public static int res_7f1303a4 = 2131952548;

    public static int res_7f130456 = 2131952726;

    public static int res_7f1304a6 = 2131952806;

    public static int res_7f13052d = 2131952941;

    public static int res_7f13059c = 2131953052;

    public static int res_7f13061b = 2131953179;

    public static int res_7f130687 = 2131953287;

    public static int res_7f1306f0 = 2131953392;

    public static int res_7f130777 = 2131953527;

    public static int res_7f130038 = 2131951672;

    public static int res_7f130083 = 2131951747;

    public static int res_7f130110 = 2131951888;

    public static int res_7f1301ad = 2131952045;

    public static int res_7f13023b = 2131952187;

    public static int res_7f130271 = 2131952241;

    public static int res_7f1302a7 = 2131952295;

    public static int res_7f1302df = 2131952351;

    public static int res_7f130370 = 2131952496;

    public static int res_7f1303a5 = 2131952549;

    public static int res_7f130457 = 2131952727;

    public static int res_7f1304a8 = 2131952808;

    public static int res_7f13052f = 2131952943;

    /**
     * 0x5a4 is 1280 + 160 + 4 = 1444, which gives 2131953060.
     */
    public static int res_7f1305a4 = 2131953060;

    public static int res_7f130623 = 2131953187;

    public static int res_7f130689 = 2131953289;

    public static int res_7f1306f1 = 2131953393;

    public static int res_7f130779 = 2131953529;

    public static int res_7f130039 = 2131951673;

    public static int res_7f130084 = 2131951748;

    public static int res_7f130111 = 2131951889;

    public static int res_7f1301ae = 2131952046;

    public static int res_7f13023c = 2131952188;

    public static int res_7f130274 = 2131952244;

    public static int res_7f1302a8 = 2131952296;

    public static int res_7f1302e0 = 2131952352;

    public static int res_7f130371 = 2131952497;

    public static int res_7f1303a6 = 2131952550;

    public static int res_7f130458 = 2131952728;

    public static int res_7f1304a9 = 2131952809;

    public static int res_7f130530 = 2131952944;

    public static int res_7f1305a5 = 2131953061;

    public static int res_7f130626 = 2131953190;

    public static int res_7f13068a = 2131953290;

    /**
     * 0x6fa is 1536 + 240 + 10 = 1786, and 2131951616 + 1786 = 2131953402.
     */
    public static int res_7f1306fa = 2131953402;

    public static int res_7f13077a = 2131953530;

    public static int res_7f13003a = 2131951674;

    public static int res_7f130085 = 2131951749;

    public static int res_7f130117 = 2131951895;

    public static int res_7f1301af = 2131952047;

    public static int res_7f13023d = 2131952189;

    public static int res_7f130275 = 2131952245;

    public static int res_7f1302a9 = 2131952297;

    public static int res_7f1302e1 = 2131952353;

    public static int res_7f130372 = 2131952498;

    public static int res_7f1303a7 = 2131952551;

    public static int res_7f130459 = 2131952729;

    public static int res_7f1304aa = 2131952810;

    public static int res_7f130532 = 2131952946;

    public static int res_7f1305a6 = 2131953062;

    public static int res_7f130627 = 2131953191;

    public static int res_7f13068c = 2131953292;

    public static int res_7f1306fb = 2131953403;

    public static int res_7f13077e = 2131953534;

    public static int res_7f13003c = 2131951676;

    public static int res_7f130086 = 2131951750;

    public static int res_7f130118 = 2131951896;

    public static int res_7f1301b0 = 2131952048;

    public static int res_7f13023f = 2131952191;

    public static int res_7f130276 = 2131952246;

    public static int res_7f1302aa = 2131952298;

    public static int res_7f1302e2 = 2131952354;

    public static int res_7f130373 = 2131952499;

    public static int res_7f1303a8 = 2131952552;

    public static int res_7f13045a = 2131952730;

    public static int res_7f1304ab = 2131952811;

    public static int res_7f130533 = 2131952947;

    public static int res_7f1305a9 = 2131953065;

    public static int res_7f130628 = 2131953192;

    public static int res_7f13068d = 2131953293;

    public static int res_7f1306fd = 2131953405;

    public static int res_7f130781 = 2131953537;

    /**
     * The last run starts at 0x3d, which is 61, giving 2131951677. That is one below res_7f13003e,
     * so the final run sits just under where the first run began.
     */
    public static int res_7f13003d = 2131951677;

    public static int res_7f130087 = 2131951751;

    public static int res_7f130119 = 2131951897;

    public static int res_7f1301b1 = 2131952049;

    public static int res_7f130241 = 2131952193;

    public static int res_7f130277 = 2131952247;

    public static int res_7f1302ab = 2131952299;

    public static int res_7f1302e3 = 2131952355;

    public static int res_7f130374 = 2131952500;

    public static int res_7f1303a9 = 2131952553;

    public static int res_7f13045c = 2131952732;

    public static int res_7f1304ac = 2131952812;

    public static int res_7f130534 = 2131952948;

    /**
     * 0x5b0 is 1280 + 176 = 1456, which gives 2131953072.
     */
    public static int res_7f1305b0 = 2131953072;

    public static int res_7f130629 = 2131953193;

    public static int res_7f13068e = 2131953294;

    public static int res_7f1306fe = 2131953406;

    /**
     * 0x782 is 1792 + 128 + 2 = 1922, giving 2131953538, the last literal. After this, values are
     * no longer written out but read from R.
     */
    public static int res_7f130782 = 2131953538;

    // Fields that callers use, their values taken from R.
    public static int Ve = com.yh.dbj.R.string.Ve;
    /**
     * From here each initialiser reads a member of R instead of a literal, and runs during class
     * initialisation after the literal block. A field holds whatever R holds at that moment.
     * Because the members are named directly, a renamed or removed entry in R stops this class
     * from compiling, rather than failing at run time.
     */
    public static int Wd = com.yh.dbj.R.string.Wd;
    public static int We = com.yh.dbj.R.string.We;
    /**
     * accountFormatError and account_format_error two lines down read two separate entries in R.
     * Whether they hold the same id depends on R, so swapping one for the other may resolve to a
     * different resource.
     */
    public static int accountFormatError = com.yh.dbj.R.string.accountFormatError;
    public static int accountIdLabel = com.yh.dbj.R.string.accountIdLabel;
    public static int account_format_error = com.yh.dbj.R.string.account_format_error;
    public static int account_not_match = com.yh.dbj.R.string.account_not_match;
    /**
     * Fields in this block are sorted by name in plain character-code order, as String.compareTo
     * would order them. That puts uppercase before lowercase, which is why Ve, Wd and We come
     * first. A new field placed by the same rule stays easy to find.
     */
    public static int addBankCardMessage = com.yh.dbj.R.string.addBankCardMessage;
    public static int addBankCardTitle = com.yh.dbj.R.string.addBankCardTitle;
    public static int album_permission_rationale = com.yh.dbj.R.string.album_permission_rationale;
    public static int anchor = com.yh.dbj.R.string.anchor;
    public static int anchorListFooter = com.yh.dbj.R.string.anchorListFooter;
    /**
     * The name matches the R entry it reads. Apart from endViewLayout and endViewRes further down,
     * every field in this block repeats the name of the member it reads.
     */
    public static int app_name = com.yh.dbj.R.string.app_name;
    public static int basketball = com.yh.dbj.R.string.basketball;
    public static int betAmountOverLimit = com.yh.dbj.R.string.betAmountOverLimit;
    public static int betConfirmed = com.yh.dbj.R.string.betConfirmed;
    public static int betHintPlaceholder = com.yh.dbj.R.string.betHintPlaceholder;
    public static int betHintReady = com.yh.dbj.R.string.betHintReady;
    /**
     * Each outcome has its own field, and this class holds no table from an outcome code to a
     * field. A caller that receives an outcome as a number must choose the field itself, and a
     * code with no field here has no id to look up.
     */
    public static int betOutcomeCancelled = com.yh.dbj.R.string.betOutcomeCancelled;
    public static int betOutcomeCashedOut = com.yh.dbj.R.string.betOutcomeCashedOut;
    public static int betOutcomeDrawn = com.yh.dbj.R.string.betOutcomeDrawn;
    public static int betOutcomeInvalid = com.yh.dbj.R.string.betOutcomeInvalid;
    public static int betOutcomeLose = com.yh.dbj.R.string.betOutcomeLose;
    public static int betOutcomeLoseHalf = com.yh.dbj.R.string.betOutcomeLoseHalf;
    public static int betOutcomeNoResulted = com.yh.dbj.R.string.betOutcomeNoResulted;
    /**
     * The three betOutcomeReverse fields that follow, down to betOutcomeReverseSuccess, are also
     * independent reads. Adding a new outcome means adding both the R entry and a field here,
     * since nothing is generated in this class.
     */
    public static int betOutcomeReverseCancelled = com.yh.dbj.R.string.betOutcomeReverseCancelled;
    public static int betOutcomeReverseProgress = com.yh.dbj.R.string.betOutcomeReverseProgress;
    public static int betOutcomeReverseRejected = com.yh.dbj.R.string.betOutcomeReverseRejected;
    public static int betOutcomeReverseSuccess = com.yh.dbj.R.string.betOutcomeReverseSuccess;
    public static int betOutcomeWin = com.yh.dbj.R.string.betOutcomeWin;
    public static int betOutcomeWinHalf = com.yh.dbj.R.string.betOutcomeWinHalf;
    public static int betResultLabel = com.yh.dbj.R.string.betResultLabel;
    public static int betSettingAcceptAny = com.yh.dbj.R.string.betSettingAcceptAny;
    public static int betSettingAcceptBetter = com.yh.dbj.R.string.betSettingAcceptBetter;
    public static int betSettingNotAccept = com.yh.dbj.R.string.betSettingNotAccept;
    /**
     * The betStatus fields read their own entries, separate from the betOutcome fields above, even
     * where the words look alike. For example, betStatusCanceled and betOutcomeCancelled name
     * different members of R.
     */
    public static int betStatusCanceled = com.yh.dbj.R.string.betStatusCanceled;
    public static int betStatusConfirming = com.yh.dbj.R.string.betStatusConfirming;
    public static int betStatusRejected = com.yh.dbj.R.string.betStatusRejected;
    /**
     * Each betTypeMsg name carries one or more numbers, but the class never parses them. They are
     * part of the identifier only, so looking up a message by bet type code has to be written out
     * by the caller, case by case.
     */
    public static int betTypeMsg_35_1 = com.yh.dbj.R.string.betTypeMsg_35_1;
    public static int betTypeMsg_35_2 = com.yh.dbj.R.string.betTypeMsg_35_2;
    public static int betTypeMsg_35_3 = com.yh.dbj.R.string.betTypeMsg_35_3;
    public static int betTypeMsg_36_1 = com.yh.dbj.R.string.betTypeMsg_36_1;
    public static int betTypeMsg_36_2 = com.yh.dbj.R.string.betTypeMsg_36_2;
    public static int betTypeMsg_37_3 = com.yh.dbj.R.string.betTypeMsg_37_3;
    public static int betTypeMsg_38_2 = com.yh.dbj.R.string.betTypeMsg_38_2;
    public static int betTypeMsg_38_3 = com.yh.dbj.R.string.betTypeMsg_38_3;
    public static int betTypeMsg_39_2 = com.yh.dbj.R.string.betTypeMsg_39_2;
    public static int betTypeMsg_39_3 = com.yh.dbj.R.string.betTypeMsg_39_3;
    public static int betTypeMsg_41_1 = com.yh.dbj.R.string.betTypeMsg_41_1;
    public static int betTypeMsg_41_2 = com.yh.dbj.R.string.betTypeMsg_41_2;
    public static int betTypeMsg_41_3 = com.yh.dbj.R.string.betTypeMsg_41_3;
    /**
     * betTypeMsg_41_99 and betTypeMsg_41_999 are distinct fields reading distinct entries, so a
     * caller building a name from numbers must not strip or pad the trailing digits.
     */
    public static int betTypeMsg_41_99 = com.yh.dbj.R.string.betTypeMsg_41_99;
    public static int betTypeMsg_41_999 = com.yh.dbj.R.string.betTypeMsg_41_999;
    public static int betTypeMsg_43_99 = com.yh.dbj.R.string.betTypeMsg_43_99;
    public static int betTypeMsg_44_1 = com.yh.dbj.R.string.betTypeMsg_44_1;
    public static int betTypeMsg_44_2 = com.yh.dbj.R.string.betTypeMsg_44_2;
    public static int betTypeMsg_45_1 = com.yh.dbj.R.string.betTypeMsg_45_1;
    public static int betTypeMsg_45_2 = com.yh.dbj.R.string.betTypeMsg_45_2;
    public static int betTypeMsg_45_3 = com.yh.dbj.R.string.betTypeMsg_45_3;
    /**
     * The _format suffix is part of the name only. This field holds an id, and any argument
     * filling happens wherever the resource is resolved, not here.
     */
    public static int betTypeMsg_46_format = com.yh.dbj.R.string.betTypeMsg_46_format;
    public static int betTypeMsg_46_y_1 = com.yh.dbj.R.string.betTypeMsg_46_y_1;
    public static int betTypeMsg_46_y_2 = com.yh.dbj.R.string.betTypeMsg_46_y_2;
    public static int betTypeMsg_46_z_1 = com.yh.dbj.R.string.betTypeMsg_46_z_1;
    public static int betTypeMsg_46_z_2 = com.yh.dbj.R.string.betTypeMsg_46_z_2;
    public static int betTypeMsg_47_100 = com.yh.dbj.R.string.betTypeMsg_47_100;
    public static int betTypeMsg_47_91 = com.yh.dbj.R.string.betTypeMsg_47_91;
    public static int betTypeMsg_47_93 = com.yh.dbj.R.string.betTypeMsg_47_93;
    public static int betTypeMsg_48_99 = com.yh.dbj.R.string.betTypeMsg_48_99;
    public static int betTypeMsg_49_format = com.yh.dbj.R.string.betTypeMsg_49_format;
    /**
     * betTypeMsg_4_y_1 comes after betTypeMsg_49_format because '9' (code 57) sorts before '_'
     * (code 95). This is how the character-code order places names that share a prefix.
     */
    public static int betTypeMsg_4_y_1 = com.yh.dbj.R.string.betTypeMsg_4_y_1;
    public static int betTypeMsg_4_y_2 = com.yh.dbj.R.string.betTypeMsg_4_y_2;
    public static int betTypeMsg_50_format = com.yh.dbj.R.string.betTypeMsg_50_format;
    public static int betTypeMsg_51_format = com.yh.dbj.R.string.betTypeMsg_51_format;
    public static int betTypeMsg_52_3 = com.yh.dbj.R.string.betTypeMsg_52_3;
    public static int betTypeMsg_52_4 = com.yh.dbj.R.string.betTypeMsg_52_4;
    public static int betTypeMsg_57_3 = com.yh.dbj.R.string.betTypeMsg_57_3;
    public static int betTypeMsg_5_x_12 = com.yh.dbj.R.string.betTypeMsg_5_x_12;
    public static int betTypeMsg_5_x_13 = com.yh.dbj.R.string.betTypeMsg_5_x_13;
    public static int betTypeMsg_5_y_1 = com.yh.dbj.R.string.betTypeMsg_5_y_1;
    public static int betTypeMsg_5_y_2 = com.yh.dbj.R.string.betTypeMsg_5_y_2;
    /**
     * bet_amount_above_max and bet_amount_below_min sort after every betTypeMsg field because 'T'
     * (code 84) comes before '_' (code 95).
     */
    public static int bet_amount_above_max = com.yh.dbj.R.string.bet_amount_above_max;
    public static int bet_amount_below_min = com.yh.dbj.R.string.bet_amount_below_min;
    public static int bind_account_service_hint = com.yh.dbj.R.string.bind_account_service_hint;
    public static int cancel = com.yh.dbj.R.string.cancel;
    public static int cancel_order_confirm = com.yh.dbj.R.string.cancel_order_confirm;
    public static int cancel_order_keep = com.yh.dbj.R.string.cancel_order_keep;
    public static int cancel_order_message = com.yh.dbj.R.string.cancel_order_message;
    public static int cancel_order_title = com.yh.dbj.R.string.cancel_order_title;
    public static int cannotDeleteLastAddress = com.yh.dbj.R.string.cannotDeleteLastAddress;
    public static int captchaError = com.yh.dbj.R.string.captchaError;
    public static int cardNumberTail = com.yh.dbj.R.string.cardNumberTail;
    public static int changeSuccess = com.yh.dbj.R.string.changeSuccess;
    public static int change_password_success = com.yh.dbj.R.string.change_password_success;
    public static int change_password_tips = com.yh.dbj.R.string.change_password_tips;
    /**
     * codeLengthInvalid and the code-related fields nearby, such as codeSent and sendCode, each
     * read their own entry. A caller showing one message must pick the right field explicitly.
     */
    public static int codeLengthInvalid = com.yh.dbj.R.string.codeLengthInvalid;
    public static int codeSent = com.yh.dbj.R.string.codeSent;
    public static int collapsedLabel = com.yh.dbj.R.string.collapsedLabel;
    public static int comboAdded = com.yh.dbj.R.string.comboAdded;
    public static int comboLimitReached = com.yh.dbj.R.string.comboLimitReached;
    public static int comboRemoved = com.yh.dbj.R.string.comboRemoved;
    public static int comboUnavailable = com.yh.dbj.R.string.comboUnavailable;
    /**
     * combo_bet_separator follows comboUnavailable because 'U' sorts before '_'. Whatever text the
     * entry holds, this field carries only its id, so joining parts happens in the caller.
     */
    public static int combo_bet_separator = com.yh.dbj.R.string.combo_bet_separator;
    public static int confirm = com.yh.dbj.R.string.confirm;
    /**
     * The three confirm fields show the ordering rule: 'P' (80), then 'T' (84), then '_' (95), so
     * confirmPasswordFormatError, confirmText and confirm_password_invalid appear in that order.
     */
    public static int confirmPasswordFormatError = com.yh.dbj.R.string.confirmPasswordFormatError;
    public static int confirmText = com.yh.dbj.R.string.confirmText;
    public static int confirm_password_invalid = com.yh.dbj.R.string.confirm_password_invalid;
    public static int content = com.yh.dbj.R.string.content;
    public static int copiedToClipboard = com.yh.dbj.R.string.copiedToClipboard;
    public static int countdownLabel = com.yh.dbj.R.string.countdownLabel;
    public static int countdownSeconds = com.yh.dbj.R.string.countdownSeconds;
    public static int currencyUnitMessage = com.yh.dbj.R.string.currencyUnitMessage;
    public static int customerServiceLabel = com.yh.dbj.R.string.customerServiceLabel;
    public static int dataAnalyzeTitle = com.yh.dbj.R.string.dataAnalyzeTitle;
    public static int data_exception = com.yh.dbj.R.string.data_exception;
    public static int day_unit = com.yh.dbj.R.string.day_unit;
    public static int defaultPlayerName = com.yh.dbj.R.string.defaultPlayerName;
    public static int deleteAddressMessage = com.yh.dbj.R.string.deleteAddressMessage;
    public static int deleteAddressTitle = com.yh.dbj.R.string.deleteAddressTitle;
    public static int deleteDialogMessage = com.yh.dbj.R.string.deleteDialogMessage;
    public static int deleteDialogTitle = com.yh.dbj.R.string.deleteDialogTitle;
    public static int deleteSuccess = com.yh.dbj.R.string.deleteSuccess;
    public static int deleteSuccessMessage = com.yh.dbj.R.string.deleteSuccessMessage;
    public static int deposit_mode_maintain = com.yh.dbj.R.string.deposit_mode_maintain;
    public static int eSportTabTitle = com.yh.dbj.R.string.eSportTabTitle;
    public static int emptyInitialText = com.yh.dbj.R.string.emptyInitialText;
    public static int emptyLiveTitle = com.yh.dbj.R.string.emptyLiveTitle;
    public static int emptyText = com.yh.dbj.R.string.emptyText;
    /**
     * empty_initial, empty_no_data and empty_unavailable are separate from emptyInitialText and
     * emptyText above, and each reads a different member of R.
     */
    public static int empty_initial = com.yh.dbj.R.string.empty_initial;
    public static int empty_no_data = com.yh.dbj.R.string.empty_no_data;
    public static int empty_unavailable = com.yh.dbj.R.string.empty_unavailable;
    /**
     * One of only two fields in this block that read R.layout instead of R.string. Its name also
     * differs from the member it reads, end_view_layout. Passing it where a string id is expected
     * would look up the wrong kind of resource.
     */
    public static int endViewLayout = com.yh.dbj.R.layout.end_view_layout;
    /**
     * Reads R.layout.end_view_res. Like endViewLayout, it is a layout id, not a string id, and its
     * field name does not match the name of the member it reads.
     */
    public static int endViewRes = com.yh.dbj.R.layout.end_view_res;
    public static int exchangeRateMessage = com.yh.dbj.R.string.exchangeRateMessage;
    public static int expandedLabel = com.yh.dbj.R.string.expandedLabel;
    public static int favoriteAdded = com.yh.dbj.R.string.favoriteAdded;
    public static int favoriteRemoved = com.yh.dbj.R.string.favoriteRemoved;
    public static int firstTabTitle = com.yh.dbj.R.string.firstTabTitle;
    public static int fourthTabTitle = com.yh.dbj.R.string.fourthTabTitle;
    /**
     * The weekday fields (friday, monday, saturday, sunday, thursday, tuesday, wednesday) are
     * scattered by alphabetical order, not kept in weekday order. Code that maps a day number to a
     * name must pick each field explicitly, not rely on position.
     */
    public static int friday = com.yh.dbj.R.string.friday;
    public static int gameModeDialogTitle = com.yh.dbj.R.string.gameModeDialogTitle;
    public static int getCode = com.yh.dbj.R.string.getCode;
    public static int goSportTabTitle = com.yh.dbj.R.string.goSportTabTitle;
    public static int goToAdd = com.yh.dbj.R.string.goToAdd;
    public static int half_time = com.yh.dbj.R.string.half_time;
    public static int iframeLiveTitle = com.yh.dbj.R.string.iframeLiveTitle;
    public static int inviteFriendTitle = com.yh.dbj.R.string.inviteFriendTitle;
    /**
     * labelIndexFour, labelIndexOne, labelIndexOther, labelIndexThree, labelIndexTwo and
     * labelIndexZero sit in alphabetical order, not numeric order. No array ties an index to them,
     * so a caller converting a number must handle each value, including any beyond four, itself.
     */
    public static int labelIndexFour = com.yh.dbj.R.string.labelIndexFour;
    public static int labelIndexOne = com.yh.dbj.R.string.labelIndexOne;
    public static int labelIndexOther = com.yh.dbj.R.string.labelIndexOther;
    public static int labelIndexThree = com.yh.dbj.R.string.labelIndexThree;
    public static int labelIndexTwo = com.yh.dbj.R.string.labelIndexTwo;
    public static int labelIndexZero = com.yh.dbj.R.string.labelIndexZero;
    public static int liveRouteDefault = com.yh.dbj.R.string.liveRouteDefault;
    public static int liveStreamTitle = com.yh.dbj.R.string.liveStreamTitle;
    public static int loadFailedMessage = com.yh.dbj.R.string.loadFailedMessage;
    public static int loadFailedNetworkMessage = com.yh.dbj.R.string.loadFailedNetworkMessage;
    public static int localizedKeyword = com.yh.dbj.R.string.localizedKeyword;
    public static int loginDialogConfirm = com.yh.dbj.R.string.loginDialogConfirm;
    public static int loginDialogMessage = com.yh.dbj.R.string.loginDialogMessage;
    public static int loginDialogTitle = com.yh.dbj.R.string.loginDialogTitle;
    public static int loginRequiredText = com.yh.dbj.R.string.loginRequiredText;
    /**
     * The three login_a_u fields differ only by their final suffix. Each reads the R member with
     * the identical name, so the suffix alone picks the entry.
     */
    public static int login_a_u_ac = com.yh.dbj.R.string.login_a_u_ac;
    public static int login_a_u_iv = com.yh.dbj.R.string.login_a_u_iv;
    public static int login_a_u_k = com.yh.dbj.R.string.login_a_u_k;
    public static int maintenanceTimeFormat = com.yh.dbj.R.string.maintenanceTimeFormat;
    public static int marketValueNewText = com.yh.dbj.R.string.marketValueNewText;
    public static int marketValueOldText = com.yh.dbj.R.string.marketValueOldText;
    /**
     * The five matchGroup fields are independent reads. No ordering or grouping among them exists
     * in this class, so any display order comes from the caller.
     */
    public static int matchGroupChampion = com.yh.dbj.R.string.matchGroupChampion;
    public static int matchGroupEarly = com.yh.dbj.R.string.matchGroupEarly;
    public static int matchGroupFavorite = com.yh.dbj.R.string.matchGroupFavorite;
    public static int matchGroupRollingBall = com.yh.dbj.R.string.matchGroupRollingBall;
    public static int matchGroupToday = com.yh.dbj.R.string.matchGroupToday;
    public static int monday = com.yh.dbj.R.string.monday;
    public static int month_unit = com.yh.dbj.R.string.month_unit;
    public static int networkError = com.yh.dbj.R.string.networkError;
    public static int new_password_invalid = com.yh.dbj.R.string.new_password_invalid;
    public static int noBetSetting = com.yh.dbj.R.string.noBetSetting;
    public static int notLoggedInMessage = com.yh.dbj.R.string.notLoggedInMessage;
    public static int notLoggedInTip = com.yh.dbj.R.string.notLoggedInTip;
    public static int notStarted = com.yh.dbj.R.string.notStarted;
    public static int obSportTabTitle = com.yh.dbj.R.string.obSportTabTitle;
    /**
     * The four oddType fields read separate entries. Choosing one from an odds-type code is left
     * to the caller.
     */
    public static int oddTypeEu = com.yh.dbj.R.string.oddTypeEu;
    public static int oddTypeHk = com.yh.dbj.R.string.oddTypeHk;
    public static int oddTypeId = com.yh.dbj.R.string.oddTypeId;
    public static int oddTypeMy = com.yh.dbj.R.string.oddTypeMy;
    public static int oddsUnavailable = com.yh.dbj.R.string.oddsUnavailable;
    /**
     * The odds_title fields follow the same pattern, one field per entry. odds_title_total,
     * odds_title_total_games and odds_title_total_points are three distinct ids despite the shared
     * prefix.
     */
    public static int odds_title_extra = com.yh.dbj.R.string.odds_title_extra;
    public static int odds_title_game_handicap = com.yh.dbj.R.string.odds_title_game_handicap;
    public static int odds_title_handicap = com.yh.dbj.R.string.odds_title_handicap;
    public static int odds_title_point_handicap = com.yh.dbj.R.string.odds_title_point_handicap;
    public static int odds_title_total = com.yh.dbj.R.string.odds_title_total;
    public static int odds_title_total_games = com.yh.dbj.R.string.odds_title_total_games;
    public static int odds_title_total_points = com.yh.dbj.R.string.odds_title_total_points;
    public static int odds_title_winner = com.yh.dbj.R.string.odds_title_winner;
    public static int ossString = com.yh.dbj.R.string.ossString;
    public static int overtimeLabel = com.yh.dbj.R.string.overtimeLabel;
    public static int passwordFormatError = com.yh.dbj.R.string.passwordFormatError;
    public static int passwordNotMatch = com.yh.dbj.R.string.passwordNotMatch;
    /**
     * password_change_success sits beside change_password_success further up, and both read their
     * own entries. The same goes for password_mismatch and passwordNotMatch, so pick the field
     * that the calling screen already uses.
     */
    public static int password_change_success = com.yh.dbj.R.string.password_change_success;
    public static int password_invalid = com.yh.dbj.R.string.password_invalid;
    public static int password_mismatch = com.yh.dbj.R.string.password_mismatch;
    public static int password_same_as_old = com.yh.dbj.R.string.password_same_as_old;
    public static int payment_success = com.yh.dbj.R.string.payment_success;
    public static int penaltyShootout = com.yh.dbj.R.string.penaltyShootout;
    /**
     * period1Label to period4Label are separate fields with the number in the name only. Code with
     * a period number must branch to the matching field, because no indexable structure exists
     * here.
     */
    public static int period1Label = com.yh.dbj.R.string.period1Label;
    public static int period2Label = com.yh.dbj.R.string.period2Label;
    public static int period3Label = com.yh.dbj.R.string.period3Label;
    public static int period4Label = com.yh.dbj.R.string.period4Label;
    public static int permission_denied_tip = com.yh.dbj.R.string.permission_denied_tip;
    public static int phoneFormatError = com.yh.dbj.R.string.phoneFormatError;
    public static int phoneInvalid = com.yh.dbj.R.string.phoneInvalid;
    /**
     * product_type_E1 and product_type_E2 come before product_type_w2 because uppercase 'E' (69)
     * sorts before lowercase 'w' (119). The case in each name is part of the identifier and must
     * match the R member.
     */
    public static int product_type_E1 = com.yh.dbj.R.string.product_type_E1;
    public static int product_type_E2 = com.yh.dbj.R.string.product_type_E2;
    public static int product_type_w2 = com.yh.dbj.R.string.product_type_w2;
    public static int protocol_rules_title = com.yh.dbj.R.string.protocol_rules_title;
    public static int qrCodePrimaryName = com.yh.dbj.R.string.qrCodePrimaryName;
    public static int qrCodeSecondaryName = com.yh.dbj.R.string.qrCodeSecondaryName;
    public static int realModeButton = com.yh.dbj.R.string.realModeButton;
    public static int rebateTitle = com.yh.dbj.R.string.rebateTitle;
    public static int rechargeFailedTitle = com.yh.dbj.R.string.rechargeFailedTitle;
    public static int rechargeSuccessTitle = com.yh.dbj.R.string.rechargeSuccessTitle;
    public static int remainAmountInsufficient = com.yh.dbj.R.string.remainAmountInsufficient;
    public static int remainWithdrawTimes = com.yh.dbj.R.string.remainWithdrawTimes;
    public static int requestError = com.yh.dbj.R.string.requestError;
    public static int requestSuccess = com.yh.dbj.R.string.requestSuccess;
    public static int resendCode = com.yh.dbj.R.string.resendCode;
    public static int resendLabel = com.yh.dbj.R.string.resendLabel;
    public static int rollingBallTitle = com.yh.dbj.R.string.rollingBallTitle;
    public static int saturday = com.yh.dbj.R.string.saturday;
    public static int secondTabTitle = com.yh.dbj.R.string.secondTabTitle;
    public static int selectWalletAddress = com.yh.dbj.R.string.selectWalletAddress;
    public static int selectionTypeBetName = com.yh.dbj.R.string.selectionTypeBetName;
    public static int sendCode = com.yh.dbj.R.string.sendCode;
    public static int sendLabel = com.yh.dbj.R.string.sendLabel;
    public static int settleScoreLabel = com.yh.dbj.R.string.settleScoreLabel;
    public static int sg = com.yh.dbj.R.string.sg;
    /**
     * soccer and sportSoccer are separate fields reading separate entries, as are basketball and
     * sportBasketball further up.
     */
    public static int soccer = com.yh.dbj.R.string.soccer;
    public static int sportAll = com.yh.dbj.R.string.sportAll;
    public static int sportBadminton = com.yh.dbj.R.string.sportBadminton;
    public static int sportBasketball = com.yh.dbj.R.string.sportBasketball;
    public static int sportOther = com.yh.dbj.R.string.sportOther;
    public static int sportPingPong = com.yh.dbj.R.string.sportPingPong;
    public static int sportSoccer = com.yh.dbj.R.string.sportSoccer;
    public static int sportTennis = com.yh.dbj.R.string.sportTennis;
    public static int sportVolleyball = com.yh.dbj.R.string.sportVolleyball;
    public static int sunday = com.yh.dbj.R.string.sunday;
    /**
     * tennisSet1 to tennisSet5 are five separate fields. A set number outside 1 to 5 has no field
     * here, so callers must bound or handle such numbers themselves.
     */
    public static int tennisSet1 = com.yh.dbj.R.string.tennisSet1;
    public static int tennisSet2 = com.yh.dbj.R.string.tennisSet2;
    public static int tennisSet3 = com.yh.dbj.R.string.tennisSet3;
    public static int tennisSet4 = com.yh.dbj.R.string.tennisSet4;
    public static int tennisSet5 = com.yh.dbj.R.string.tennisSet5;
    public static int testModeButton = com.yh.dbj.R.string.testModeButton;
    public static int thirdTabTitle = com.yh.dbj.R.string.thirdTabTitle;
    public static int thursday = com.yh.dbj.R.string.thursday;
    public static int tip_title = com.yh.dbj.R.string.tip_title;
    public static int title = com.yh.dbj.R.string.title;
    public static int titlePrefix = com.yh.dbj.R.string.titlePrefix;
    public static int titleSuffix = com.yh.dbj.R.string.titleSuffix;
    public static int today = com.yh.dbj.R.string.today;
    public static int today_upcoming = com.yh.dbj.R.string.today_upcoming;
    public static int transactionTypeDefaultTitle = com.yh.dbj.R.string.transactionTypeDefaultTitle;
    public static int tuesday = com.yh.dbj.R.string.tuesday;
    /**
     * unknownHostError, unknown_host, networkError and when_network_error are four distinct reads.
     * Which one a caller shows depends only on which field it names.
     */
    public static int unknownHostError = com.yh.dbj.R.string.unknownHostError;
    public static int unknown_host = com.yh.dbj.R.string.unknown_host;
    public static int urlLabel = com.yh.dbj.R.string.urlLabel;
    public static int verifyCodeError = com.yh.dbj.R.string.verifyCodeError;
    public static int verifyCodeSent = com.yh.dbj.R.string.verifyCodeSent;
    public static int videoLiveTitle = com.yh.dbj.R.string.videoLiveTitle;
    /**
     * volleyballGame1 to volleyballGame7 are seven separate fields, with the same caveat as the
     * tennis sets: a game number outside 1 to 7 has no field, and the caller must map numbers to
     * fields itself.
     */
    public static int volleyballGame1 = com.yh.dbj.R.string.volleyballGame1;
    public static int volleyballGame2 = com.yh.dbj.R.string.volleyballGame2;
    public static int volleyballGame3 = com.yh.dbj.R.string.volleyballGame3;
    public static int volleyballGame4 = com.yh.dbj.R.string.volleyballGame4;
    public static int volleyballGame5 = com.yh.dbj.R.string.volleyballGame5;
    public static int volleyballGame6 = com.yh.dbj.R.string.volleyballGame6;
    public static int volleyballGame7 = com.yh.dbj.R.string.volleyballGame7;
    public static int walletAddressUnavailable = com.yh.dbj.R.string.walletAddressUnavailable;
    public static int wednesday = com.yh.dbj.R.string.wednesday;
    public static int when_network_error = com.yh.dbj.R.string.when_network_error;
    /**
     * withdrawAmountRange and the other withdraw fields read their own entries. Values that the
     * resource might format in are supplied by the caller, not held in this class.
     */
    public static int withdrawAmountRange = com.yh.dbj.R.string.withdrawAmountRange;
    public static int withdrawConfirmTitle = com.yh.dbj.R.string.withdrawConfirmTitle;
    public static int withdrawMaintaining = com.yh.dbj.R.string.withdrawMaintaining;
    public static int withdrawSuccess = com.yh.dbj.R.string.withdrawSuccess;
    /**
     * Like the rest of this block, this field holds only the id read from R at initialisation.
     * Reading it before class initialisation finishes is not possible from outside, since the JVM
     * completes the initialiser first.
     */
    public static int withdrawTips = com.yh.dbj.R.string.withdrawTips;
    public static int xe = com.yh.dbj.R.string.xe;
    public static int ye = com.yh.dbj.R.string.ye;
    public static int ze = com.yh.dbj.R.string.ze;
}

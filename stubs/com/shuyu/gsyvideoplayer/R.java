package com.shuyu.gsyvideoplayer;

/** Stand-in for GSYVideoPlayer's R, which no registry serves: the resource fields SmallVideoPlayer names, none of them backed by a resource here. */
public final class R {
    public static final class layout {
        public static int iiIiI111i1iIi;
    }

    public static final class id {
        public static int nnNnNnmnNmnmnnnN;
        public static int nmnnnNnNnNmnnnnN;
        public static int nnNnNnNmnnNmmmmnN;
    }

    public static final class drawable {
        public static int mmMmnnnmmMmmmm;
        public static int llLlllLlLlL1llLl;
    }

    public static final class color {
        public static int nmnNnnnmnnnNnm;
    }
}

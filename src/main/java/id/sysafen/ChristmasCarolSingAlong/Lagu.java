package id.sysafen.ChristmasCarolSingAlong;

/**
 * One song: its title, lyrics and the name of its audio in res/raw.
 */
public class Lagu {

    private String judul;
    private String lirik;
    private String file;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getLirik() {
        return lirik;
    }

    public void setLirik(String lirik) {
        this.lirik = lirik;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}

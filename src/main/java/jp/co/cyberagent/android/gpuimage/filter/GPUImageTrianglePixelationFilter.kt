/*
 * Draws an image as a mosaic of triangles whose colours are sampled at triangle centres. The class
 * hands its fragment shader to GPUImagePixelationFilter. The shader converts each texture
 * coordinate to pixel units with imageWidthFactor and imageHeightFactor, then tiles that space
 * into cells pixel wide and pixel·√3 high. It chooses one of six centre points in the cell by
 * comparing edge slopes with tan 60°, then samples the texture at that point, so every fragment of
 * one triangle gets the same colour.
 */
package jp.co.cyberagent.android.gpuimage.filter

/**
 * Adds no members of its own; it passes the shader source to the superclass constructor.
 */
class GPUImageTrianglePixelationFilter : GPUImagePixelationFilter(PIXELATION_FRAGMENT_SHADER) {


    /**
     * The shader is a compile-time constant so it can be passed to the superclass constructor
     * before any instance exists.
     */
    companion object {

        /**
         * Fragments with alpha ≤ 0 output transparent black, and pixel ≤ 1 passes the texture
         * through. Otherwise, the top half of a cell picks between (0,h/6), (w/2,h/3) and (w,h/6),
         * and the bottom half picks between (0,5h/6), (w/2,2h/3) and (w,5h/6). The edge points are
         * shared with neighbouring cells. Example: pixel=10 gives w=10 and h≈17.32. At x=23, y=4,
         * this gives col=2, row=0, rx=3 and ry=4. The slope -(4-0)/(3-5)=2 is not below 1.732, so
         * the centre is (5,5.77), which becomes (25,5.77) after adding col·w.
         */
        const val PIXELATION_FRAGMENT_SHADER = """
                precision highp float;
                varying vec2 textureCoordinate;
                uniform float imageWidthFactor;
                uniform float imageHeightFactor;
                uniform sampler2D inputImageTexture;
                uniform float pixel;  
                void main() {
                    vec4 orgColor = texture2D(inputImageTexture, textureCoordinate);
                    if(orgColor.a<=0.0){
                        gl_FragColor = vec4(0.0);    
                    }else if(pixel <= 1.0){
                        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
                    }else{
                          
                        vec2 uv  = textureCoordinate.xy;
                        float x = uv.x / imageWidthFactor;
                        float y = uv.y / imageHeightFactor;
                        float radius = pixel;
                        if(pixel <= 1.0){
                            gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
                        }else{
                            float width = pixel;
                            float height = pixel * sqrt(3.0);
                            float col = floor(x / width);
                            float row = floor(y / height);
                            float rx = x - col * width;
                            float ry = y - row * height;
                            float cx = 0.0;
                            float cy = 0.0;
                            vec2 A = vec2(0.0, height/2.0);
                            vec2 B = vec2(width/2.0, 0.0);
                            vec2 C = vec2(width, height/2.0);
                            vec2 D = vec2(width/2.0, height);
                            float tanLimit = tan(radians(60.0));
                            if(ry< height /2.0){
                                if(rx < width /2.0){
                                    if(rx==0.0 || -(ry - B.y) / (rx-B.x) < tanLimit){
                                        cx = 0.0;
                                        cy = height/ 6.0;
                                    }else{
                                        cx = width / 2.0;
                                        cy = height   /  3.0 ;
                                    }
                                }else{
                                    if(rx==width || (C.y - ry) / (C.x-rx) > tanLimit){
                                        cx = width;
                                        cy = height/6.0;
                                    }else{
                                        cx = width / 2.0;
                                        cy = height   /  3.0 ;
                                    }  
                             
                                }
                            }else {
                                if(rx < width /2.0){
                                    if(rx==0.0 || (ry - A.y) / (rx-A.x) > tanLimit){
                                        cx = 0.0;
                                        cy = height * 5.0 / 6.0;
                                    }else{
                                        cx = width / 2.0;
                                        cy = height  * 2.0 / 3.0;
                                    }
                                }else{
                                    if(rx==width || -(C.y - ry) / (C.x-rx) < tanLimit){
                                        cx = width / 2.0;
                                        cy = height  * 2.0 / 3.0;
                                    }else{
                                        cx = width ;
                                        cy = height * 5.0 / 6.0;
                                    }  
                             
                                }
                            }
                           
                            cx = cx + col * width;
                            cy = cy + row * height;
                     
                            gl_FragColor = texture2D(inputImageTexture, vec2(cx * imageWidthFactor, cy * imageHeightFactor));
                           

                        }
                    }
                   
                    
                }
            """

    }

}
